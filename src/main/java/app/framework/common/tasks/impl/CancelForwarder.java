/*
 * Relays a task's cancellation to an OnCanceledListener by posting a runnable to the given
 * executor. The lock is shared by cancel() and that runnable, and the listener is checked under
 * the lock only when the runnable runs, so calling cancel() before then stops the notification.
 */
package app.framework.common.tasks.impl;

import app.framework.common.tasks.OnCanceledListener;
import app.framework.common.tasks.Task;
import app.framework.common.tasks.TaskCallback;

import java.util.concurrent.Executor;

public final class CancelForwarder<TResult> implements TaskCallback<TResult> {
    /**
     * Guards listener. The posted runnable holds it while the listener runs, so cancel() from
     * another thread waits for a call in progress to finish.
     */
    public final Object lock = new Object();
    public OnCanceledListener listener;
    public Executor executor;

    public CancelForwarder(Executor executor, OnCanceledListener cancelListener) {
        this.listener = cancelListener;
        this.executor = executor;
    }

    /**
     * Reads the field directly without taking the lock.
     */
    public static Object getLock(CancelForwarder forwarder) {
        return forwarder.lock;
    }

    public static OnCanceledListener getListener(CancelForwarder forwarder) {
        return forwarder.listener;
    }

    @Override
    public final void cancel() {
        synchronized(lock) {
            // A runnable that is already queued but not yet run will then find null and skip the
            // listener.
            listener = null;
        }
    }

    // Notifies the listener on the executor only when the task was canceled.
    @Override
    public final void onComplete(Task<TResult> task) {
        if (task.isCanceled()) {
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    synchronized(CancelForwarder.this.lock) {
                        if (CancelForwarder.this.listener != null) {
                            CancelForwarder.this.listener.onCanceled();
                        }
                    }
                }
            });
        }
    }
}
