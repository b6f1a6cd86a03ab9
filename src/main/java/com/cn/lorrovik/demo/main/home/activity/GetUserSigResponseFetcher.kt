/*
 * Fetches getUserSigData through the repository held by the view model.
 */
package com.cn.lorrovik.demo.main.home.activity

class GetUserSigResponseFetcher(private val model: AllConsultViewModel) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke() = model.mainRepository.getUserSigData()
}
