/*
 * Implements the contract by forwarding each call to Helper, hex-decoding decrypt input first and
 * turning a null result or any thrown error into an empty string.
 */
package sdk.account.api.core.auth.support;

import android.content.Context;

import cn.com.chinatelecom.account.api.Helper;

import sdk.core.internal.common.support.util.HexDecoder;

public class AccountApiImpl implements AccountApi {
    @Override
    public String queryToken(Context context, String appId, String requestTime, String sign, long timeOut, boolean isPrintLog, String extInfo) {
        // The sixth argument is always passed as false, with isPrintLog going in the slot after
        // it.
        return Helper.dnepah(context, appId, requestTime, sign, timeOut, false, isPrintLog, extInfo);
    }

    @Override
    public String decrypt(String input, String keystr) {
        try {
            // input arrives hex-encoded
            byte[] data = Helper.dnepmret(HexDecoder.hexToBytes(input), keystr);
            if (data == null) {
                return "";
            }
            // The bytes are turned into text with the platform default charset.
            return new String(data);
        } catch (Throwable e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public String getEnvInfo(boolean isPrintLog) {
        return Helper.cepahsul(isPrintLog);
    }
}
