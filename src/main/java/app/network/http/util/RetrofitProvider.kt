package app.network.http.util

import O0oOou173O0oOou9c8u173.Oo0o0u184Oo0o0uc15u184.oOooOu119oOooOu1051u119.u808cu7ded
import app.device.base.network.LiveDataCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * 创建Retrofit okHttpClient
 */
object RetrofitProvider {
    private val retrofitCache =
        lazy { hashMapOf<Int, Retrofit>() }
    /**
     * Created only on first access; callers share and mutate this single map.
     */
    private val objectCache = lazy { hashMapOf<Int, Any>() }
    fun getObjectCache() = objectCache.value
    fun getRetrofitCache() = retrofitCache.value
    fun createOkHttpClient(
        uploadServerUrl: String? = null
    ): OkHttpClient {

        val loggingInterceptor =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        val builder = OkHttpClient.Builder()
       return  builder.IL1Iii(loggingInterceptor).build()
    }
    fun getRetrofit(baseUrl: String,okHttpClient: OkHttpClient):Retrofit{
        // Keyed by baseUrl.hashCode(), so later calls for the same URL return the instance built
        // with the first okHttpClient passed and ignore the new client.
        var retrofit=retrofitCache.value[baseUrl.hashCode()]
        if (retrofit==null){
            retrofit= Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(u808cu7ded.l丨Li1LL())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .iI丨LLL1(okHttpClient).build()
            retrofitCache.value[baseUrl.hashCode()]=retrofit
        }
        return retrofit
    }
}
