/*
 * Adapts a Retrofit Call into a LiveData that sends the request the first time the LiveData gains
 * an active observer. It then posts either the wrapped response or the wrapped failure. The
 * AtomicBoolean keeps the Call from being enqueued more than once for each adapted LiveData, even
 * as observers come and go.
 */
package com.velvadex.lib_base.network

import app.base.net.api.ApiResponse

import androidx.lifecycle.LiveData

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

import java.lang.reflect.Type
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse.
 */
class LiveDataCallAdapter<R>(private val responseType: Type) : CallAdapter<R, LiveData<ApiResponse<R>>> {

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<R>): LiveData<ApiResponse<R>> {
        return object : LiveData<ApiResponse<R>>() {
            private val started = AtomicBoolean(false)
            override fun onActive() {
                super.onActive()
                // compareAndSet makes every later onActive a no-op, so re-observing never enqueues
                // the same Call twice, which Retrofit would reject.
                if (started.compareAndSet(false, true)) {
                    call.enqueue(object : Callback<R> {
                        override fun onResponse(call: Call<R>, response: Response<R>) {
                            postValue(ApiResponse.create(response))
                        }

                        override fun onFailure(call: Call<R>, throwable: Throwable) {
                            postValue(ApiResponse.fromError(throwable))
                        }
                    })
                }
            }
        }
    }

}
