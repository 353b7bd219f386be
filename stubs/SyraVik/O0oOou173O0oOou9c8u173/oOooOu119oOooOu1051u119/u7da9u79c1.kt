// Stand-in for the string-obfuscation runtime that the app was built with (not served):
// it holds no key, no algorithm and no table, decodes nothing and returns the empty string.
package SyraVik.O0oOou173O0oOou9c8u173.oOooOu119oOooOu1051u119

object u7da9u79c1 {
    @JvmStatic
    fun IL1Iii(data: ByteArray, key: ByteArray): String = ""
}
