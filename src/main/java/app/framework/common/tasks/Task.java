package app.framework.common.tasks;

import java.util.concurrent.Executor;

/**
 * The outcome of an asynchronous call: succeeded with a result, failed with an exception, or
 * canceled. Listeners run on the executor they are added with.
 */
public abstract class Task<TResult> {

    public abstract boolean isSuccessful();

    public abstract boolean isCanceled();

    /**
     * Null before the end, and also after a failure or a cancel.
     */
    public abstract TResult getResult();

    public abstract Exception getException();

    /**
     * Each add method returns the task itself, so listener calls can be chained.
     */
    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, OnCanceledListener listener);
}
