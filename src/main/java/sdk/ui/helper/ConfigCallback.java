/*
 * Callback that receives a Context together with an AuthCallback handle when onConfig is invoked.
 */
package sdk.ui.helper;

import android.content.Context;

public interface ConfigCallback {

    public void onConfig(Context activityContext, AuthCallback authHandle);
}
