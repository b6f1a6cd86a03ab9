package com.cn.lorrovik.demo.main.home.activity

/**
 * 伴随AsK里面的简单job
 * */
internal class UserSigRequest(private val model: AllAskViewModel) {
    /**
     * Suspends, so it must run inside a coroutine; returns the repository result as is.
     */
    suspend operator fun invoke() = model.mainRepository.getUserSigData()
}
