package com.cn.lorrovik.demo.main.home.activity

/**
 * Suspending call: run it inside a coroutine. The loginCode is passed unchanged.
 */
internal class AppOneLoginRequest(private val model: ApplicationAdviserListViewModel, private val loginCode: String) {
    suspend fun load() = model.mainRepository.appOneLoginData(loginCode)
}
