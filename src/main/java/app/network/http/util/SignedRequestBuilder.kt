/*
 * Turns an object's member properties into a name-to-string map via Kotlin reflection; null values
 * become "null".
 */
package app.network.http.util

import kotlin.reflect.full.memberProperties

/**
 * 把对象的属性名和属性值转换为Map
 */
object SignedRequestBuilder {
    fun <T : Any> T.toMap(): Map<String, @JvmSuppressWildcards String> =
        this::class.memberProperties.associate { it.name to ( it.call(this)).toString() }
}
