/*
 * Runs AppInfoCollector on the IO dispatcher, keeping its blocking package and file lookups off
 * the caller's thread.
 */
package app.clean.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanAppCoroutine(private val callback: (NetworkMonitor) -> Unit) {
    suspend fun run() {
        withContext(Dispatchers.IO) { AppInfoCollector(callback).run() }
    }
}
