package app.framework.common.tasks;

import app.framework.common.tasks.impl.TaskImpl;

/**
 * The producer's side of a task: it sets the result or the exception once.
 */
public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        // After the first end, setResult and setException are ignored, and this gives no sign of
        // it.
        task.setResult(result);
    }

    public void setException(Exception e) {
        task.setException(e);
    }
}
