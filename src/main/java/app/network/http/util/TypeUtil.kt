package app.network.http.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 *获取类的类型参数
 */
object TypeUtil {
    fun <T : Class<*>> getTypeArgumentClass(obj: Any, index: Int): T {
        return getGenericTypeArgument(obj, index) as T
    }
    fun getGenericTypeArgument(
        obj: Any,
        index: Int
    ): Type =
        (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[index]

}
