package com.sdk.network.core.util;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.sdk.util.util.pkg.SdkLogger;
import sdk.quicklogin.core.net.RequestContext;

/**
 * Runs the SDK's background work on one shared pool; a task's failure is logged, not thrown.
 */
public class ErrorReporter {
    /**
     * Idle threads are reused and a new one is started whenever none is free, so the thread count
     * has no cap.
     */
    public static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static void execute(SafeRunnable task) {
        EXECUTOR.execute(task);
    }

    /**
     * Subclasses put their work in runTask; run is final so the catch below cannot be bypassed.
     */
    public abstract static class SafeRunnable implements Runnable {
        public final Context context;
        public final RequestContext requestContext;

        public SafeRunnable(Context context, RequestContext requestContext) {
            this.context = context;
            this.requestContext = requestContext;
        }

        public abstract void runTask();

        @Override
        public final void run() {
            // Catching Throwable also covers Errors, so a failing task never ends the pool thread;
            // only the log records the failure.
            try {
                runTask();
            } catch (Throwable t) {
                SdkLogger.error("SafeRunnable", String.valueOf(t));
            }
        }
    }
}
