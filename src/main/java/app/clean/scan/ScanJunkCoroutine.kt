/*
 * Runs the junk storage scan on the IO dispatcher, keeping its blocking file work off the caller's
 * thread.
 */
package app.clean.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CleanManager.ScanJunkCoroutine(callback: (DeepCleanScanResult?) -> Unit) {
    withContext(Dispatchers.IO) {
        ScanJunkStorageCoroutine(callback)
    }
}
