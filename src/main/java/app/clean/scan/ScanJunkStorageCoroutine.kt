/*
 * Runs the clean, network and directory scans in order, all reporting through one shared callback.
 */
package app.clean.scan

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CleanManager.ScanJunkStorageCoroutine(callback: (DeepCleanScanResult?) -> Unit) {
    clean(callback)
    scanNetwork(callback)
    // Scan external storage directory
    scanDirectory(Environment.getExternalStorageDirectory(), 0, callback)
    // Result handling moves to the main thread only after every scan step above has returned.
    withContext(Dispatchers.Main){
        JunkResultCoroutine(callback).run()
    }
}
