package com.cn.lorrovik.demo.main.home.activity

internal class AppOneLoginRequest(
    private val model: FindAdviserListViewModel,
    private val code: String
) {
    /**
     * Suspends, so call it from a coroutine; code is passed unchanged.
     */
    suspend operator fun invoke() = model.mainRepository.appOneLoginData(code)
}
