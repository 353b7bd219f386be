// Stand-in for the string-obfuscation runtime that the app was built with (not served):
// it holds no key, no algorithm and no table, decodes nothing and returns the empty string.
package core.lib.util

object StringCipher {
    @JvmStatic
    fun decode(data: ByteArray, key: ByteArray): String = ""
}
