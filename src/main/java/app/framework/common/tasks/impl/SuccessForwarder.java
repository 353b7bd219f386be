/*
 * Delivers a task's result to an OnSuccessListener on the given executor, but only for tasks that
 * succeeded and were not canceled. The listener field is protected by a lock shared with cancel().
 * The runnable checks the field under that lock when it runs, so a cancel() that lands before that
 * point stops delivery.
 */
package app.framework.common.tasks.impl;

import app.framework.common.tasks.OnSuccessListener;
import app.framework.common.tasks.Task;
import app.framework.common.tasks.TaskCallback;

import java.util.concurrent.Executor;

public final class SuccessForwarder<TResult> implements TaskCallback<TResult> {
    public final Object lock = new Object();
    public OnSuccessListener<TResult> listener;
    public Executor executor;

    public SuccessForwarder(Executor executor, OnSuccessListener<TResult> successListener) {
        this.listener = successListener;
        this.executor = executor;
    }

    /**
     * Returns the lock without acquiring it.
     */
    public static Object getLock(SuccessForwarder forwarder) {
        return forwarder.lock;
    }

    /**
     * Reads the listener field without acquiring the lock.
     */
    public static OnSuccessListener getListener(SuccessForwarder forwarder) {
        return forwarder.listener;
    }

    @Override
    public final void cancel() {
        synchronized (lock) {
            // Setting the field to null is the only way to detach the listener. A runnable that
            // has been posted but not yet run sees null and does nothing.
            listener = null;
        }
    }

    // Passes the result on only for tasks that succeeded and were not canceled.
    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful() && !task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized(SuccessForwarder.this.lock) {
                        if (SuccessForwarder.this.listener != null) {
                            // getResult() is read on the executor thread when the runnable runs,
                            // not when onComplete was called.
                            SuccessForwarder.this.listener.onSuccess(task.getResult());
                        }
                    }
                }
            });
        }
    }
}
