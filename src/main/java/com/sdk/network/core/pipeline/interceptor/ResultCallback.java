/*
 * Interceptor that, when the request's isCancelled() returns true, asks NetworkHelper for a
 * network, attaches the first one delivered to the request and then forwards it down the chain;
 * otherwise it forwards straight away. All forwarding goes through passToNext, which relays the
 * next interceptor's response or error to the caller's callback.
 */
package com.sdk.network.core.pipeline.interceptor;

import app.quicklogin.http.Chain;
import app.quicklogin.http.Failure;
import app.quicklogin.http.InterceptorCallback;
import app.quicklogin.request.NetworkMonitor;
import com.sdk.network.core.util.ErrorReporter;
import com.sdk.network.core.util.NetworkHelper;
import app.sdk.util.util.pkg.SdkLogger;
import sdk.quicklogin.core.net.RequestContext;

import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public class ResultCallback implements Interceptor {
    /**
     * Stays null until setNext is called; while null, passToNext forwards nothing and no callback
     * fires.
     */
    public Interceptor next;

    /**
     * Wraps the caller's callback so onResponse and onError from the next interceptor pass through
     * unchanged, with the same request and context.
     */
    public void passToNext(final NetworkMonitor request,
                           final InterceptorCallback callback,
                           RequestContext AppState) {
        if (next != null) {
            next.intercept(request,
                    new InterceptorCallback() {
                        @Override
                        public void onResponse(Chain chain) {
                            callback.onResponse(chain);
                        }

                        @Override
                        public void onError(Failure failure) {
                            callback.onError(failure);
                        }
                    },
                    AppState
            );
        }
    }

    //如果启动切换wifi的情况就直接链接进行切换wifi的操作
    @Override
    public void intercept(
            final NetworkMonitor request,
            final InterceptorCallback callback,
            final RequestContext AppState) {
        // When isCancelled() is false, no network request is made.
        if (!request.isCancelled()) {
            passToNext(request, callback, AppState);
            return;
        }
        final NetworkHelper helper = NetworkHelper.getInstance(null);
        // Network and ConnectivityManager.NetworkCallback need API 21, so older versions fail at
        // once.
        if (Build.VERSION.SDK_INT >= 21) {
            helper.requestNetwork(new NetworkHelper.Listener() {
                private final AtomicBoolean called = new AtomicBoolean(false);

                @Override
                public void onAvailable(final Network network, final ConnectivityManager.NetworkCallback networkCallback) {
                    // getAndSet lets only the first onAvailable call proceed; later deliveries
                    // return without touching the request or callback.
                    if (called.getAndSet(true)) {
                        return;
                    }
                    ErrorReporter.execute(new ErrorReporter.SafeRunnable(null, AppState) {
                        @Override
                        public void runTask() {
                            if (network != null) {
                                SdkLogger.debug("WifiChangeInterceptor", "onAvailable");
                                request.setNetwork(network);
                                passToNext(request, callback, AppState);
                            } else {
                                Failure failure = Failure.create(102508);
                                callback.onError(failure);
                            }
                            // Runs after either branch, so the network callback is released
                            // whether the request was forwarded or failed.
                            helper.unregister(networkCallback);
                        }
                    });
                }
            });
        } else {
            // Logs a warning, then reports the same failure code as the null-network case.
            SdkLogger.warn("WifiChangeInterceptor",
                    "\u4f4e\u7248\u672c\u4e0d\u5728\u652f\u6301wifi\u5207\u6362");
            callback.onError(Failure.create(102508));
        }
    }

    public void setNext(Interceptor next) {
        this.next = next;
    }
}
