/*
 * Thread pool for DelayedTask instances; every pool built through the short constructors shares
 * one static bounded queue and one thread factory.
 */
package sdk.core.internal.common.support.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @ClassName ResultCallback
 * @Descripiton
 *
 * 自定义线程池
 */
public class ResultCallback extends ThreadPoolExecutor {
    /**
     * Holds at most 256 waiting tasks and, being static, is shared across those pools; when it is
     * full and threads are at maximum, execute throws RejectedExecutionException.
     */
    public static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(256);
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        {
            new AtomicInteger(1);
        }

        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            return thread;
        }
    };

    public ResultCallback() {
        this(5);
    }

    public ResultCallback(int corePoolSize) {
        // The maximum is twice the core size, so the default gives 5 core and 10 maximum threads;
        // extra threads start only once the queue is full, and idle ones end after one second.
        this(corePoolSize, corePoolSize * 2, 1, TimeUnit.SECONDS, taskQueue, threadFactory);
    }

    /**
     * @param corePoolSize    核心线程数量
     * @param maximumPoolSize 最大线程数量
     * @param keepAliveTime   线程结束前多长时间
     * @param unit            keepAliveTime 时间单位
     * @param workQueue       阻塞队列
     * @param threadFactory   线程工厂
     */
    public ResultCallback(int corePoolSize,
                          int maximumPoolSize,
                          long keepAliveTime,
                          TimeUnit unit,
                          BlockingQueue<Runnable> workQueue,
                          ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    public void submitTask(DelayedTask task) {
        execute(task);
    }
}
