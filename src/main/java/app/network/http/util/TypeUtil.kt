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

    /**
     * The class of the receiver's index-th type argument, e.g. the binding class of a BaseActivity.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> Any.typeClass(index: Int): Class<T> = getGenericTypeArgument(this, index) as Class<T>

}
