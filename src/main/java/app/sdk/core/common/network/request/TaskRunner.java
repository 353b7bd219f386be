/*
 * Runs submitted work on one shared static single-thread executor.
 */
package app.sdk.core.common.network.request;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 任务执行器工具类，用于在后台线程中执行任务。
 */
public class TaskRunner {
    // 后台单线程执行器，用于执行异步任务
    public static Executor executor = Executors.newSingleThreadExecutor();

    public TaskRunner() {
        // 创建主线程 Handler，但未保存
        new Handler(Looper.getMainLooper());
    }

    /**
     * 执行异步任务
     * @param runnable 要执行的后台任务
     */
    public static void execute(Runnable runnable) {
        // Tasks queue behind the single worker and run one at a time in submission order, so a
        // long task delays every later one.
        executor.execute(runnable);
    }

}
