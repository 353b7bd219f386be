package app.framework.common.tasks;

import static org.junit.Assert.*;

import app.framework.common.tasks.impl.SignedRequestBuilder;
import app.framework.common.tasks.impl.SuccessForwarder;
import app.framework.common.tasks.impl.TaskImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.junit.Test;

public class TasksTest {
    final List<String> heard = new ArrayList<>();
    /**
     * Listeners run on the calling thread, so heard is filled before each assertion.
     */
    final Executor direct = Runnable::run;

    <T> Task<T> listen(Task<T> task) {
        return task.addOnSuccessListener(direct, r -> heard.add("success " + r))
                .addOnFailureListener(direct, e -> heard.add("failure " + e.getMessage()))
                .addOnCanceledListener(direct, () -> heard.add("canceled"))
                .addOnCompleteListener(direct, t -> heard.add("complete"));
    }

    @Test
    public void eachEndReachesOnlyItsOwnListenersOnce() {
        TaskCompletionSource<String> done = new TaskCompletionSource<>();
        listen(done.getTask());
        done.setResult("r");
        // Only the first end counts; this later exception is ignored.
        done.setException(new Exception("late"));
        assertEquals(List.of("success r", "complete"), heard);
        assertTrue(done.getTask().isSuccessful());

        heard.clear();
        TaskCompletionSource<String> failed = new TaskCompletionSource<>();
        listen(failed.getTask());
        failed.setException(new Exception("boom"));
        assertEquals(List.of("failure boom", "complete"), heard);
        assertFalse(failed.getTask().isSuccessful());

        heard.clear();
        TaskImpl<String> canceled = new TaskImpl<>();
        listen(canceled);
        assertTrue(canceled.cancel());
        // After a cancel, setResult returns false and changes nothing.
        assertFalse(canceled.setResult("late"));
        assertEquals(List.of("canceled", "complete"), heard);
        assertFalse(canceled.isSuccessful());

        // A listener added after the end is told at once.
        heard.clear();
        // The same listeners are added again to the finished task.
        listen(done.getTask());
        assertEquals(List.of("success r", "complete"), heard);
    }

    @Test
    public void cancelledForwarderDropsAQueuedDelivery() {
        List<Runnable> queue = new ArrayList<>();
        // The forwarder posts its delivery to the queue instead of running it.
        SuccessForwarder<String> forwarder = new SuccessForwarder<>(queue::add, r -> heard.add(r));
        TaskImpl<String> task = new TaskImpl<>();
        task.addCallback(forwarder);
        task.setResult("r");
        // Cancelled after posting but before the queue runs: the runnable still exists but
        // delivers nothing.
        forwarder.cancel();
        queue.forEach(Runnable::run);
        assertEquals(1, queue.size());
        assertTrue(heard.isEmpty());
    }

    @Test
    public void submitMirrorsTheCallableAndARefusingExecutor() throws Exception {
        SignedRequestBuilder tasks = new SignedRequestBuilder();
        assertEquals("ok", SignedRequestBuilder.getResultOrThrow(tasks.submit(direct, () -> "ok")));
        // The callable's exception fails the task. getResultOrThrow wraps it in ExecutionException
        // with the original as cause.
        Task<String> thrown = tasks.submit(direct, () -> { throw new IllegalStateException("bad"); });
        try {
            SignedRequestBuilder.getResultOrThrow(thrown);
            fail();
        } catch (ExecutionException e) {
            assertTrue(e.getCause() instanceof IllegalStateException);
        }
        // An executor that refuses the work fails the task with its rejection, and the callable
        // never runs.
        Task<String> refused = tasks.submit(r -> { throw new RejectedExecutionException("full"); }, () -> "never");
        assertEquals("full", refused.getException().getMessage());
    }
}
