package app.framework.common.tasks;

/**
 * Told once when its task ends; cancel() detaches it.
 */
public interface TaskCallback<TResult> {

    /**
     * Runs on the thread that ends the task, or on the adder's thread if the task has already
     * ended.
     */
    void onComplete(Task<TResult> task);

    void cancel();
}
