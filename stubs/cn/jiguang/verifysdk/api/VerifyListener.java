// Stand-in for JVerification (not served): the answer of a one-key sign-in request.
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
