/*
 * Builds OkHttp clients and Retrofit instances, caching Retrofits and created service objects in
 * two maps keyed by the base URL's hashCode. getService checks the service map first; on a miss it
 * fetches or builds the Retrofit for that URL with a new client and creates the interface.
 */
package app.network.http.util

import app.device.base.network.LiveDataCallAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 创建Retrofit okHttpClient
 */
object RetrofitProvider {
    /**
     * Both maps are created lazily on first access.
     */
    private val retrofitCache =
        lazy { hashMapOf<Int, Retrofit>() }
    private val objectCache = lazy { hashMapOf<Int, Any>() }
    fun getObjectCache() = objectCache.value
    fun getRetrofitCache() = retrofitCache.value
    fun createOkHttpClient(
        uploadServerUrl: String? = null
    ): OkHttpClient {

        // Level NONE, so this interceptor logs nothing.
        val loggingInterceptor =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
        val builder = OkHttpClient.Builder()
       return  builder.addInterceptor(loggingInterceptor).build()
    }
    fun getRetrofit(baseUrl: String,okHttpClient: OkHttpClient):Retrofit{
        // On a cache hit the stored Retrofit keeps its original client and the okHttpClient
        // argument is ignored.
        var retrofit=retrofitCache.value[baseUrl.hashCode()]
        if (retrofit==null){
            retrofit= Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallAdapterFactory())
                .client(okHttpClient).build()
            retrofitCache.value[baseUrl.hashCode()]=retrofit
        }
        return retrofit
    }

    /**
     * The service of type T for baseUrl, created on first use and cached by baseUrl's hash.
     */
    inline fun <reified T : Any> getService(baseUrl: String): T =
        getObjectCache().getOrPut(baseUrl.hashCode()) {
            getRetrofit(baseUrl, createOkHttpClient()).create(T::class.java)
        } as T
}
