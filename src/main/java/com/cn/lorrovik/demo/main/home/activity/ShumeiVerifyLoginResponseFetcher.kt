/*
 * Fetches shumeiTestVerifyLoginData through the view model's repository, passing the stored
 * verifyParam.
 */
package com.cn.lorrovik.demo.main.home.activity

class ShumeiVerifyLoginResponseFetcher(
    private val model: AllConsultViewModel,
    private val verifyParam: String,
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke() = model.mainRepository.shumeiTestVerifyLoginData(verifyParam)
}
