package app.ui.scan

import app.clean.scan.CleanManager
import app.event.report.EventReporter
import com.velvadex.lib_clean.NotificationService

/**
 * What the clean screen does for each kind of clean: removes what the scan selected, then reports
 * the event.
 */
object RequestThrottle {
    fun trackJunkClean() {
        CleanManager.deleteJunk()
        EventReporter.reportEvent("junk_clean")
    }

    fun trackLargeClean() {
        CleanManager.deleteLargeFiles()
        EventReporter.reportEvent("large_clean")
    }

    /** Photos and videos: both screens keep their items in CleanManager.mediaItems. */
    fun trackCleaner() {
        CleanManager.deleteMedias()
        EventReporter.reportEvent("media_clean")
    }

    fun trackNotificationClean() {
        NotificationService.clearNotifications()
        EventReporter.reportEvent("notification_clean")
    }

    fun trackBoost() {
        EventReporter.reportEvent("boost")
    }
}
