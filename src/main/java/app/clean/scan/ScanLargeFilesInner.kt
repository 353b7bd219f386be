/*
 * Each invoke call sends the callback one NetworkMonitor with isComplete set true.
 */
package app.clean.scan

class ScanLargeFilesInner(private val callback: (NetworkMonitor) -> Unit) {
    operator fun invoke() {
        callback(NetworkMonitor(isComplete = true))
    }
}
