package app.clean.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans for large files in the external storage directory and reports updates via a callback.
 *
 * @param callback The callback to report scan updates to.
 */
class ScanLargeFilesOuter(private val callback: (NetworkMonitor) -> Unit) {

    /**
     * Starts the large file scan.
     */
    suspend operator fun invoke() {
        // The whole scan runs on the IO dispatcher so blocking file access stays off the caller's
        // thread, and the caller suspends until completion is reported.
        withContext(Dispatchers.IO) {
            ScanLargeFilesMiddle(callback).invoke()
        }
    }
}
