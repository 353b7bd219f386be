package com.sdk.network.core.pipeline.interceptor;

import app.quicklogin.http.InterceptorCallback;
import app.quicklogin.request.NetworkMonitor;
import sdk.quicklogin.core.net.RequestContext;

/**
 * One link of the login request chain: handles the request and answers through the callback,
 * usually by handing it on to the next link.
 */
public interface Interceptor {
    /**
     * HttpInterceptor, the last link, answers through callback.onResponse or callback.onError
     * instead of returning a value.
     */
    void intercept(NetworkMonitor request, InterceptorCallback callback, RequestContext context);
}
