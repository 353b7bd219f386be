package app.device.base.network

import app.base.net.api.ApiResponse

import O0oOou173O0oOou9c8u173.u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9
import O0oOou173O0oOou9c8u173.u946du6487u7cc1u7d96u6d53u7dd7u8f5fu9c7cu841fu78ffu7108

import androidx.lifecycle.LiveData

import com.velvadex.lib_base.network.LiveDataCallAdapter

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 生成 LiveDataCallAdapter 的网络请求适配器工厂
 */
class LiveDataCallAdapterFactory : u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9.u808cu7ded() {
    override fun IL1Iii(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: u946du6487u7cc1u7d96u6d53u7dd7u8f5fu9c7cu841fu78ffu7108
    ): u705eu915eu8f00u653cu5d5eu6f01u7dacu8ff9<*, *>? {
        if (I1I(returnType) != LiveData::class.java) return null
        val observableSignal = ILil(0, returnType as ParameterizedType)
        if (I1I(observableSignal) != ApiResponse::class.java) throw IllegalArgumentException("Type must be a [ApiResponse.kt]")
        if (observableSignal !is ParameterizedType) throw IllegalArgumentException("Resource must be parameterized")
        val bodyType = ILil(0, observableSignal)

        // 创建一个我们自定义的 LiveDataCallAdapter 实例
        // 它需要知道 LiveData 内部承载的类型
        return LiveDataCallAdapter(bodyType)
    }
}
