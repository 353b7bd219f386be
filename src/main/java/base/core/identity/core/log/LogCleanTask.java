/*
 * Runs its LogCleaner's clean pass as a Runnable, sending any exception to FileLogger so it
 * doesn't escape the thread.
 */
package base.core.identity.core.log;

/**
 * 日志清除任务
 *
 */
public final class LogCleanTask implements Runnable {
    public final LogCleaner owner;

    public LogCleanTask(LogCleaner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            LogCleaner.cleanFrom(owner);
        } catch (Exception e) {
            FileLogger.logThrowable(e);
        }
    }

}
