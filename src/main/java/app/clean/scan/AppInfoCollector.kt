/*
 * Walks the installed non-system apps and appends one NetworkMonitor per app, holding its label,
 * APK size, path and icon, to the shared PhantomRoute.list. After a 1.5 second pause it passes an
 * end-of-scan NetworkMonitor to the callback on the main thread.
 */
package app.clean.scan

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class AppInfoCollector(private val callback: (NetworkMonitor) -> Unit) {
    suspend fun run() {
        val pm = PhantomRoute.onNetworkSwitchFailed().packageManager
        for (info in pm.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
            if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != 0) continue
            // A null sourceDir gives a size of 0 and an empty path rather than failing.
            val appSize = if (info.sourceDir != null) File(info.sourceDir).length() else 0L
            PhantomRoute.list.add(NetworkMonitor(info.loadLabel(pm).toString(), appSize, info.sourceDir ?: "", false, info.loadIcon(pm), info.packageName))
        }
        delay(1500)
        // Report the end of the scan on the main thread
        withContext(Dispatchers.Main) { callback(NetworkMonitor(isEndOfScan = true)) }
    }
}
