package app.clean.scan

internal class JunkResultCoroutine(private val callback: (NetworkMonitor) -> Unit) {
    /**
     * Calls callback directly on the caller's thread, unlike the app scan.
     */
    suspend fun run() {
        // Signals that the junk scan has finished
        callback(NetworkMonitor(isEndOfScan = true))
    }
}
