/*
 * Keeps the app's live activities in a queue and counts lifecycle transitions through callbacks
 * registered on the Application. register must run before finishAll, because it sets the lateinit
 * application and queue. An activity is added to the queue when it is created and removed when it
 * is destroyed. startedCount and stoppedCount only ever increase here.
 */
package app.network.http.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.concurrent.ConcurrentLinkedQueue

import kotlin.system.exitProcess

object ActivityStack {
    @JvmStatic
    lateinit var application: Application
        private set
    private lateinit var stack: ConcurrentLinkedQueue<Activity>

    /**
     * 用于记录Started状态的Activity数量
     */
    @JvmStatic
    var startedCount = 0

    /**
     * 用于记录Stopped状态的Activity数量
     */
    @JvmStatic
    var stoppedCount = 0

    @JvmStatic
    fun register(application: Application) {
        this.application = application
        this.stack = ConcurrentLinkedQueue()
        // Activities created before this registration are never added to the queue, so finishAll
        // cannot reach them.
        this.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStarted(activity: Activity) {
                startedCount++
            }

            override fun onActivityDestroyed(activity: Activity) {
                // Removing the activity on destroy keeps finished activities from being held in
                // the queue.
                ActivityStack.stack.remove(activity)
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStopped(activity: Activity) {
                stoppedCount++
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                ActivityStack.stack.add(activity)
            }

            override fun onActivityResumed(activity: Activity) {}
        })
    }

    @JvmStatic
    fun finishAll(exitApp: Boolean = false) {
        // The queue is only emptied by the later destroy callbacks. Calling finish here does not
        // modify the queue during the iteration.
        stack.forEach {
            if (!it.isFinishing)
                it.finish()
        }
        if (exitApp)
            // exitProcess ends the whole process immediately, regardless of whether the finished
            // activities have been destroyed yet.
            exitProcess(0)
    }
}
