/*
 * Supplies executors for task work. One is a thread pool sized from the processor count, and the
 * other posts runnables to the Android main thread. The sizes are computed once in a static
 * initializer. One main-thread executor is kept on the shared INSTANCE and returned by
 * getMainThreadExecutor.
 */
package app.framework.common.tasks.impl;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();
    public static final int CORE_POOL_SIZE;
    public static final int CPU_COUNT;
    public static final int MAX_POOL_SIZE;
    public final Executor mainThreadExecutor = new MainThreadExecutor((byte) 0);

    static {
        int cpuCount = Runtime.getRuntime().availableProcessors();
        CPU_COUNT = cpuCount;
        // With 4 processors, the core size is 5 and the maximum is 9.
        CORE_POOL_SIZE = cpuCount + 1;
        MAX_POOL_SIZE = cpuCount * 2 + 1;
    }

    public static ExecutorService newBackgroundExecutor() {
        // Because the LinkedBlockingQueue is unbounded, extra tasks wait in the queue rather than
        // starting threads beyond the core size.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Idle threads, core threads included, exit after one second, so an idle pool ends up
        // holding no threads.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static Executor getMainThreadExecutor() {
        return INSTANCE.mainThreadExecutor;
    }

    public static final class MainThreadExecutor implements Executor {

        public MainThreadExecutor() {}

        /**
         * The byte argument is ignored, and this constructor only delegates to the no-argument
         * one.
         */
        public MainThreadExecutor(byte marker) {
            this();
        }

        /**
         * Each call creates a Handler on the main looper and posts the runnable to the main
         * thread's message queue.
         */
        @Override
        public final void execute(Runnable runnable) {
            (new Handler(Looper.getMainLooper())).post(runnable);
        }
    }
}
