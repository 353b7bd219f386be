package app.network.http.util

import app.network.http.util.SignedRequestBuilder.toMap
import app.network.http.util.TypeUtil.typeClass
import org.junit.Assert.assertEquals
import org.junit.Test

class UtilRulesTest {
    open class Screen<A, B>
    class LoginScreen : Screen<String, Int>()
    data class Event(val name: String, val count: Int)

    @Test
    fun typeArgumentsAreFoundByIndex() {
        /**
         * The index picks a type argument of Screen<String, Int>; Int comes back as the boxed
         * Integer.
         */
        assertEquals(String::class.java, LoginScreen().typeClass<String>(0))
        assertEquals(Integer::class.java, LoginScreen().typeClass<Int>(1))
    }

    @Test
    fun requestParametersAndHashes() {
        // Every property becomes an entry whose value is a string, so 2 becomes "2".
        assertEquals(mapOf("name" to "open", "count" to "2"), Event("open", 2).toMap())
        // The standard MD5 digest of "abc", as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Util.md5("abc"))
    }
}
