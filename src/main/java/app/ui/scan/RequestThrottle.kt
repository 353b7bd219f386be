package app.ui.scan

import app.clean.scan.CleanManager
import app.event.report.EventReporter
import com.velvadex.common.bean.REPORT_EVENT_0
import com.velvadex.common.bean.REPORT_EVENT_1
import com.velvadex.common.bean.REPORT_EVENT_2
import com.velvadex.common.bean.REPORT_EVENT_3
import com.velvadex.common.bean.REPORT_EVENT_4
import com.velvadex.lib_clean.NotificationService

/**
 * What the clean screen does for each kind of clean: removes what the scan selected, then reports
 * the event (ConstBean's event names are hidden, so they are taken in the order of the cleans here).
 */
object RequestThrottle {
    /**
     * Each clean deletes first and reports after, so a delete that throws leaves the event
     * unreported.
     */
    fun trackJunkClean() {
        CleanManager.deleteJunk()
        EventReporter.reportEvent(REPORT_EVENT_0)
    }

    fun trackLargeClean() {
        CleanManager.deleteLargeFiles()
        EventReporter.reportEvent(REPORT_EVENT_1)
    }

    /** Photos and videos: both screens keep their items in CleanManager.mediaItems. */
    fun trackCleaner() {
        CleanManager.deleteMedias()
        EventReporter.reportEvent(REPORT_EVENT_2)
    }

    /**
     * Clears through NotificationService rather than CleanManager.
     */
    fun trackNotificationClean() {
        NotificationService.clearNotifications()
        EventReporter.reportEvent(REPORT_EVENT_3)
    }

    /**
     * Boost only reports; nothing is removed here.
     */
    fun trackBoost() {
        EventReporter.reportEvent(REPORT_EVENT_4)
    }
}
