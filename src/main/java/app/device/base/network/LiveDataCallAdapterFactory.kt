/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>> by handing such return types to a
 * LiveDataCallAdapter built for the inner body type T. Any other return type is refused so that
 * another factory can handle it.
 */
package app.device.base.network

import app.base.net.api.ApiResponse


import androidx.lifecycle.LiveData

import retrofit2.CallAdapter
import retrofit2.Retrofit

import com.velvadex.lib_base.network.LiveDataCallAdapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 生成 LiveDataCallAdapter 的网络请求适配器工厂
 */
class LiveDataCallAdapterFactory : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Returning null tells Retrofit that this factory does not handle the type, so it moves on
        // to the next registered factory.
        if (getRawType(returnType) != LiveData::class.java) return null
        // The LiveData return type must carry a type argument. For LiveData<ApiResponse<User>>,
        // observableSignal is ApiResponse<User>.
        val observableSignal = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(observableSignal) != ApiResponse::class.java) throw IllegalArgumentException("Type must be a [ApiResponse.kt]")
        if (observableSignal !is ParameterizedType) throw IllegalArgumentException("Resource must be parameterized")
        // Continuing the example, bodyType is User, which is the type the adapter converts
        // responses into.
        val bodyType = getParameterUpperBound(0, observableSignal)

        // 创建一个我们自定义的 LiveDataCallAdapter 实例
        // 它需要知道 LiveData 内部承载的类型
        return LiveDataCallAdapter<Any>(bodyType)
    }
}
