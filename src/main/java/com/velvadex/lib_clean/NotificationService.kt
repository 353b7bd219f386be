/*
 * A notification listener that stores the last instance created in a static field so any caller
 * can cancel all notifications; clearNotifications does nothing until onCreate has run.
 */
package com.velvadex.lib_clean

import android.service.notification.NotificationListenerService

class NotificationService : NotificationListenerService() {

    override fun onCreate() {
        super.onCreate()
        NotificationService.instance = this
    }

    companion object {
        var instance: NotificationService? = null

        fun clearNotifications() {
            instance?.let {
                it.cancelAllNotifications()
            }
        }
    }
}
