/*
 * Declares the account SDK contract: querying a token, decrypting a string with a key, and reading
 * environment info.
 */
package sdk.account.api.core.auth.support;

import android.content.Context;

public interface AccountApi {
    public String decrypt(String input, String keystr);

    public String getEnvInfo(boolean isPrintLog);

    public String queryToken(Context context, String appId, String requestTime, String sign, long timeOut, boolean isPrintLog, String extInfo);
}
