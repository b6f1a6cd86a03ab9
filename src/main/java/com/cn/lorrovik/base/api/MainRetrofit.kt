package com.cn.lorrovik.base.api

import com.lanvibex.kotlin.mvvm.http.RetrofitFactory

object MainRetrofit : RetrofitFactory<MainApi>() {

    override fun baseUrl(): String {
        // Retrofit requires the base URL to end with "/".
        return "https://api.service.example/"
    }

    override fun attachService(): Class<MainApi> {
        return MainApi::class.java
    }

}
