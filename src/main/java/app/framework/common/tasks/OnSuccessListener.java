package app.framework.common.tasks;

public interface OnSuccessListener<TResult> {

    /**
     * Receives the task's result, which may be null.
     */
    void onSuccess(TResult result);
}
