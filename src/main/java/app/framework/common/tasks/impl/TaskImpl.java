package app.framework.common.tasks.impl;

import app.framework.common.tasks.OnCanceledListener;
import app.framework.common.tasks.OnCompleteListener;
import app.framework.common.tasks.OnFailureListener;
import app.framework.common.tasks.OnSuccessListener;
import app.framework.common.tasks.Task;
import app.framework.common.tasks.TaskCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Ends once, by setResult, setException or cancel; each listener is wrapped in its forwarder and
 * told at the end, or at once when added to a task that has already ended.
 */
public final class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards the state fields. callbacks is walked without it only after complete is set.
     */
    public final Object lock = new Object();
    public final List<TaskCallback<TResult>> callbacks = new ArrayList<>();
    public boolean complete;
    public boolean canceled;
    public TResult result;
    public Exception exception;

    @Override
    public boolean isSuccessful() {
        synchronized (lock) {
            // complete is needed here because exception is also null before the end.
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (lock) {
            return canceled;
        }
    }

    @Override
    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean setResult(TResult value) {
        return end(value, null, false);
    }

    /**
     * With a null exception this ends the task as a success with a null result.
     */
    public boolean setException(Exception e) {
        return end(null, e, false);
    }

    public boolean cancel() {
        return end(null, null, true);
    }

    // Only the first end counts; callbacks are told outside the lock.
    public boolean end(TResult value, Exception e, boolean cancel) {
        synchronized (lock) {
            // A second end returns false and changes nothing, so the first outcome stands.
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            exception = e;
            canceled = cancel;
        }
        // Once complete is set, no callback is added any more, so the list is fixed while it is
        // walked here.
        for (TaskCallback<TResult> callback : callbacks) {
            callback.onComplete(this);
        }
        return true;
    }

    public Task<TResult> addCallback(TaskCallback<TResult> callback) {
        synchronized (lock) {
            // This check and end's setting of complete share one lock. Each callback is therefore
            // either listed before the end or called below, never both and never neither.
            if (!complete) {
                callbacks.add(callback);
                return this;
            }
        }
        // Runs on the adder's thread, outside the lock.
        callback.onComplete(this);
        return this;
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener) {
        return addCallback(new OnCompleteForwarder<>(executor, listener));
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
        return addCallback(new SuccessForwarder<>(executor, listener));
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addCallback(new FailureNotifier<>(executor, listener));
    }

    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        return addCallback(new CancelForwarder<>(executor, listener));
    }
}
