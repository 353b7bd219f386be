/*
 * Forwards every completion of a task, whether it succeeded, failed or was canceled, to an
 * OnCompleteListener on the given executor. cancel() and the posted runnable share one lock, so
 * clearing the listener stops any delivery that has not started yet.
 */
package app.framework.common.tasks.impl;

import app.framework.common.tasks.OnCompleteListener;
import app.framework.common.tasks.Task;
import app.framework.common.tasks.TaskCallback;

import java.util.concurrent.Executor;

public final class OnCompleteForwarder<TResult> implements TaskCallback<TResult> {
    public final Object lock = new Object();
    public OnCompleteListener<TResult> listener;
    public Executor executor;

    public OnCompleteForwarder(Executor executor, OnCompleteListener<TResult> completeListener) {
        this.listener = completeListener;
        this.executor = executor;
    }

    /**
     * Returns the field without synchronizing on the lock.
     */
    public static Object getLock(OnCompleteForwarder forwarder) {
        return forwarder.lock;
    }

    public static OnCompleteListener getListener(OnCompleteForwarder forwarder) {
        return forwarder.listener;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        // There is no outcome check here, unlike the success and cancel forwarders, so each
        // completion posts one runnable.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                // The null check runs on the executor thread at run time. If cancel() was called
                // between the post and the run, the listener is skipped.
                synchronized(lock) {
                    if (listener != null) {
                        listener.onComplete(task);
                    }

                }
            }
        });
    }
}
