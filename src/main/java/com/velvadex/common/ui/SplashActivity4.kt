package com.velvadex.common.ui

import app.ui.home.StringDecoder
import app.remote.api.ApiService
import app.network.http.util.RetrofitProvider

// Returns the service cached for the base URL, creating and caching it on first use.
val SplashActivity4: () -> ApiService = {
    val baseUrl = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val client = RetrofitProvider.createOkHttpClient()
    var service = RetrofitProvider.getObjectCache().get(baseUrl.hashCode()) as ApiService?
    if (service == null) {
        service = RetrofitProvider.getRetrofit(baseUrl, client).create(ApiService::class.java)
        RetrofitProvider.getObjectCache().put(baseUrl.hashCode(), service)
    }
    service as ApiService
}
