/*
 * Runs a unit of work and, when delayMillis is positive, first posts a timeout callback to the
 * main thread, so onTimeout fires after that delay unless cancelPending removes it first.
 */
package sdk.core.internal.common.support.task;

import android.os.Handler;
import android.os.Looper;

/**
 * @ClassName DelayedTask
 * @Descripiton
 * 延迟任务类
 */
public abstract class DelayedTask implements Runnable {

    /**
     * Every instance shares this handler, so timeouts always run on the main thread, whichever
     * thread calls run.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean cancelled = false;
    public long delayMillis;
    public PendingTask pendingTask;

    public DelayedTask() {
    }

    public DelayedTask(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public abstract void doWork();

    public void onTimeout() {
    }

    public void cancelPending() {
        try {
            if (pendingTask != null) {
                mainHandler.removeCallbacks(pendingTask);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void run() {
        // The timeout is scheduled before doWork so that the delay covers the work itself; a delay
        // of zero or less means no timeout is set.
        if (delayMillis > 0) {
            schedule();
        }
        doWork();
    }

    public final void schedule() {
        pendingTask = new PendingTask(this);
        mainHandler.postDelayed(pendingTask, delayMillis);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public static class PendingTask implements Runnable {

        public DelayedTask task;

        public PendingTask(DelayedTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            if (task != null) {
                task.onTimeout();
            }
        }
    }
}
