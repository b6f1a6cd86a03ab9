package com.cn.lorrovik.demo.main.home.activity

internal class ShumeiTestVerifyLoginResponse(private val model: ApplicationAdviserListViewModel, private val verifyData: String) {

    /**
     * Callers write instance() from a coroutine; each call hits the repository again.
     */
    suspend operator fun invoke() = model.mainRepository.shumeiTestVerifyLoginData(verifyData)
}
