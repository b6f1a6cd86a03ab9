package com.cn.lorrovik.base.api

import com.lanvibex.kotlin.mvvm.http.RetrofitFactory

object MainRetrofit : RetrofitFactory<MainApi>() {

    /**
     * System property that points the app at another server (runs and tests use the loopback
     * stand-in); without it the URL below is used.
     */
    const val BASE_URL_PROPERTY = "lorrovik.api.baseUrl"

    override fun baseUrl(): String {
        // Retrofit requires the base URL to end with "/".
        return System.getProperty(BASE_URL_PROPERTY, "https://api.service.example/")
    }

    override fun attachService(): Class<MainApi> {
        return MainApi::class.java
    }

}
