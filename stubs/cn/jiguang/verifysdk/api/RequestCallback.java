// Stand-in for JVerification (not served): the answer of an init request.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
