// Stand-in for JVerification (cn.jiguang, a carrier one-key sign-in service, not served):
// the service is not available here, so init, pre-login and sign-in answer with a failure code.
package cn.jiguang.verifysdk.api;

import android.content.Context;

public class JVerificationInterface {
    /** The answer code for "the sign-in service is not available". */
    public static final int NOT_AVAILABLE = -1;

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context, RequestCallback<String> callback) {
        callback.onResult(NOT_AVAILABLE, "not available");
    }

    public static void preLogin(Context context, int timeout, PreLoginListener listener) {
        listener.onResult(NOT_AVAILABLE, "not available", null);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        listener.onResult(NOT_AVAILABLE, "not available", null);
    }
}
