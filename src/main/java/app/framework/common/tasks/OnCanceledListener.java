package app.framework.common.tasks;

public interface OnCanceledListener {

    /**
     * Takes no argument: a canceled task has neither a result nor an exception.
     */
    void onCanceled();
}
