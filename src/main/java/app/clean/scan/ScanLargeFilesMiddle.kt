package app.clean.scan

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScanLargeFilesMiddle(private val callback: (NetworkMonitor) -> Unit) {
    // Walks the external storage tree, then reports completion on the main thread.
    suspend operator fun invoke() {
        CleanManager.scanDirectory(Environment.getExternalStorageDirectory(), 0, callback)
        // Completion is sent only after scanDirectory returns, switching to Main so the final
        // callback always runs on the main thread.
        withContext(Dispatchers.Main) {
            ScanLargeFilesInner(callback).invoke()
        }
    }
}
