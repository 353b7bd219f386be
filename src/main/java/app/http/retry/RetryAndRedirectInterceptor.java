/*
 * Forwards a request to the next interceptor, then on a response either follows a redirect, sends
 * a retry when the shared Callback holds a URL, or passes the response back unchanged. Errors
 * resend the same request while it still allows retries. Every follow-up re-enters process with
 * the same outer callback and chain, so the cycle ends only when a response needs no follow-up or
 * an error is passed on. setNext must be called first, because process does nothing while next is
 * null.
 */
package app.http.retry;

import android.text.TextUtils;
import sdk.quicklogin.core.net.RequestContext;
import sdk.quicklogin.core.net.http.Callback;
import app.quicklogin.http.Chain;
import app.quicklogin.http.Failure;
import app.quicklogin.http.InterceptorCallback;
import app.quicklogin.request.NetworkMonitor;
import com.sdk.network.core.pipeline.interceptor.Interceptor;
import app.sdk.util.util.pkg.SdkLogger;

public class RetryAndRedirectInterceptor implements Interceptor {

  public final Callback callback = new Callback();

  /**
   * Replaced on every process call, so it always refers to the latest attempt's handler.
   */
  public InterceptorCallback interceptorCallback;
  public Interceptor next;

  public void setNext(Interceptor next) {
    this.next = next;
  }

  @Override
  public void intercept(NetworkMonitor request, InterceptorCallback callback, RequestContext chain) {
    process(request, callback, chain);
  }

  public void process(final NetworkMonitor request, final InterceptorCallback callback,
      final RequestContext chain) {
    if (next != null) {
      interceptorCallback = new InterceptorCallback() {

        @Override
        public void onResponse(Chain response) {
          NetworkMonitor networkClient;
          // A redirect takes priority over the retry-URL check on the Callback.
          if (response.isRedirect()) {
            networkClient = RetryAndRedirectInterceptor.this.callback.redirect(request, response, chain);
          } else if (TextUtils.isEmpty(RetryAndRedirectInterceptor.this.callback.getUrl())) {
            // No follow-up request: hand the response on unchanged.
            callback.onResponse(response);
            return;
          } else {
            networkClient = RetryAndRedirectInterceptor.this.callback.retry(request, response, chain);
          }
          process(networkClient, callback, chain);
        }

        @Override
        public void onError(Failure error) {
          // Whether another attempt happens is left entirely to the request's canRetry.
          if (request.canRetry()) {
            SdkLogger.error("RetryAndRedirectInterceptor", "retry: " + request.getUrl());
            process(request, callback, chain);
          } else {
            callback.onError(error);
          }
        }
      };
      // A request that is not exempt never reaches the next stage and fails with code 200025.
      if (request.isExempt()) {
        next.intercept(request, interceptorCallback, chain);
      } else {
        callback.onError(Failure.create(200025));
      }
    }
  }
}
