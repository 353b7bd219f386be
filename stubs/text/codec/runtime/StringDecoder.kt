// Stand-in for the string-obfuscation runtime that the app was built with (not served):
// it holds no key, no algorithm and no table, decodes nothing and returns the empty string.
package text.codec.runtime

object StringDecoder {
    @JvmStatic
    fun decode(id: Long): String = ""
}
