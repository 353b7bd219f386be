// Stand-in for JVerification (not served): the listener of the one-key sign-in page's events.
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String msg);
}
