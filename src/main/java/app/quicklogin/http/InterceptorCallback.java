/*
 * Receives either a completed response as a Chain or a Failure.
 */
package app.quicklogin.http;

public interface InterceptorCallback {
    void onResponse(Chain chain);
    void onError(Failure failure);
}
