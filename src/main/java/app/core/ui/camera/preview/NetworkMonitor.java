/*
 * Provides process-wide background helpers: a fixed thread pool with one thread per available
 * processor for one-off tasks, and one shared Timer that runs a single repeating task.
 * scheduleRepeating reuses a timer that is already active, so a new task is only scheduled after
 * cancelTimer has cancelled and cleared it.
 */
package app.core.ui.camera.preview;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkMonitor {
    public static Timer showNavBar;
    public static int threadCount;
    public static ExecutorService executor = Executors.newFixedThreadPool(threadCount = Runtime.getRuntime().availableProcessors());

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    public static void cancelTimer() {
        Timer timer = showNavBar;
        if (timer != null) {
            timer.cancel();
            showNavBar = null;
        }
    }

    public static Timer scheduleRepeating(final Runnable task) {
        Timer timer = showNavBar;
        if (timer != null) {
            return timer;
        }
        Timer newTimer = new Timer();
        showNavBar = newTimer;
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        };
        // First run is immediate, then every 2000 ms at a fixed rate on the Timer's own thread.
        showNavBar.scheduleAtFixedRate(timerTask, 0, 2000);
        return showNavBar;
    }
}
