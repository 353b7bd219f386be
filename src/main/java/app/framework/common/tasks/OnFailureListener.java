package app.framework.common.tasks;

public interface OnFailureListener {

    /**
     * Receives the exception that the failed task holds.
     */
    void onFailure(Exception e);
}
