/*
 * Hashes a string into a lowercase hexadecimal MD5 digest.
 */
package app.network.http.util

import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Util {
    @JvmStatic
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun md5(input: String): String {
        return MessageDigest
            .getInstance("MD5")
            .digest(input.toByteArray())
            .joinToString("") { String.format("%02x", it) }
    }
}
