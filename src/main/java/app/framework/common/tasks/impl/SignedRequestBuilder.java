/*
 * Holds helpers for running work as tasks and waiting on their outcome. submit runs a Callable on
 * an executor and completes a TaskCompletionSource with the value or the exception.
 * BlockingListener opens a single latch on success, failure or cancellation. ensureNotOnMainThread
 * throws when it is called on the main looper thread. getResultOrThrow turns a task that did not
 * succeed into an ExecutionException.
 */
package app.framework.common.tasks.impl;

import app.framework.common.tasks.OnCanceledListener;
import app.framework.common.tasks.OnFailureListener;
import app.framework.common.tasks.OnSuccessListener;
import app.framework.common.tasks.Task;
import app.framework.common.tasks.TaskCompletionSource;

import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class SignedRequestBuilder {

    // Releases its latch once the task ends in any way.
    public static final class BlockingListener<TResult>
        implements OnCanceledListener, OnFailureListener, OnSuccessListener<TResult> {

        /**
         * With a count of one, the first callback releases all waiters. Later countDown calls do
         * nothing once the count is zero.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void onCanceled() {
            latch.countDown();
        }

        @Override
        public final void onFailure(Exception e) {
            latch.countDown();
        }

        @Override
        public final void onSuccess(TResult result) {
            latch.countDown();
        }
    }

    public static void ensureNotOnMainThread(String errorMessage) {
        // myLooper() returns null on a thread without a looper, so such threads pass this check.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static <TResult> TResult getResultOrThrow(Task<TResult> task) throws ExecutionException {
        // Any task that is not successful is wrapped here, carrying whatever getException()
        // returns as the cause.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    public final <TResult> Task<TResult> submit(final Executor executor, final Callable<TResult> callable) {
        final TaskCompletionSource source = new TaskCompletionSource<>();

        try {
            // If execute itself throws, for example with a RejectedExecutionException from a pool
            // that has been shut down, the outer catch fails the task instead of passing the throw
            // on to the caller.
            executor.execute(new Runnable() {
                @Override
                public final void run() {
                    try {
                        source.setResult(callable.call());
                    } catch (Exception e) {
                        source.setException(e);
                    }

                }
            });
        } catch (Exception e) {
            source.setException(e);
        }

        return source.getTask();
    }
}
