/*
 * Forwards a finished task's failure to an OnFailureListener on the given executor, unless cancel
 * has cleared the listener first. onComplete ignores successful and canceled tasks. The runnable
 * and cancel share one lock, so once cancel returns, the listener is not invoked.
 */
package app.framework.common.tasks.impl;

import app.framework.common.tasks.OnFailureListener;
import app.framework.common.tasks.Task;
import app.framework.common.tasks.TaskCallback;

import java.util.concurrent.Executor;

public final class FailureNotifier<TResult> implements TaskCallback<TResult> {

    public final Object lock = new Object();
    public OnFailureListener callback;
    public Executor executor;

    public FailureNotifier(Executor executor, OnFailureListener callback) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public final void cancel() {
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

        // The null check on callback runs on the executor thread inside the lock, not here, so a
        // cancel made after submission still suppresses delivery.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    if (callback != null) {
                        callback.onFailure(task.getException());
                    }
                }
            }
        });
    }

}
