// Stand-in for JVerification (not served): the settings of a one-key sign-in request.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private AuthPageEventListener authPageEventListener;

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        authPageEventListener = listener;
    }
}
