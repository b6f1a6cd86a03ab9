/*
 * Builds and caches one Retrofit service per factory instance. The service getter calls baseUrl()
 * on every access and rebuilds both the client and the service whenever the result differs from
 * the cached url. A server change therefore takes effect on the next access. Subclasses may
 * override okHttpClient for other timeouts or interceptors.
 */
package com.lanvibex.kotlin.mvvm.http

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * RetrofitFactory  Retrofit 基类
 *
 * 子类给出 baseUrl() 和接口类 attachService()，service 即 Retrofit 生成的接口实例。
 * baseUrl() 变了（例如换了服务器地址）会按新地址重新生成。
 */
abstract class RetrofitFactory<T> {

    private var url: String? = null
    private var api: T? = null

    abstract fun baseUrl(): String

    abstract fun attachService(): Class<T>

    val service: T
        @Synchronized get() {
            val baseUrl = baseUrl()
            if (api == null || url != baseUrl) {
                api = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(attachService())
                url = baseUrl
            }
            return api!!
        }

    open fun okHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }

}
