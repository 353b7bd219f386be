// Stand-in for the string-obfuscation runtime that the app was built with (not served):
// it holds no key, no algorithm and no table, decodes nothing and returns the empty string.
package support.util.util

object NetworkMonitor {
    @JvmStatic
    fun resolve(id: Long, chunks: Array<String>): String = ""
}
