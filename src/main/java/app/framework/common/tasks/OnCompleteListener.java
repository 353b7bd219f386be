package app.framework.common.tasks;

public interface OnCompleteListener<TResult> {

    /**
     * Called on any end (success, failure or cancel), so check the task's state.
     */
    void onComplete(Task<TResult> task);
}
