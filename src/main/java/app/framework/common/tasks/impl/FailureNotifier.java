package app.framework.common.tasks.impl;

import sdk.platform.tasks.core.CompletionListener;
import sdk.platform.tasks.core.LayoutParams;
import sdk.platform.tasks.core.Task;

import java.util.concurrent.Executor;

/**
 * Forwards only failures to the callback, on the given executor; cancel() stops any delivery not
 * yet made.
 */
public final class FailureNotifier<TResult> implements CompletionListener<TResult> {

    public final Object lock = new Object();
    public LayoutParams callback;
    public Executor executor;

    public FailureNotifier(Executor executor, LayoutParams callback) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
        // Clearing under the same lock as run() means a canceled listener is never called after
        // cancel returns.
        synchronized (lock) {
            callback = null;
        }
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        // Only a task that neither succeeded nor was canceled reports a failure.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }

        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The null check runs on the executor thread, so a cancel between scheduling and
                // running suppresses the call.
                synchronized (lock) {
                    if (callback != null) {
                        callback.onFailure(task.getException());
                    }
                }
            }
        });
    }

}
