/*
 * Each wrapper passes its string unchanged to the view model's mainRepository.appOneLoginData and
 * returns that result. The five forms differ only in which view model they read from and how they
 * are called: load(), invoking the object, a private function, or an extension.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginRequest(private val model: ApplicationAdviserListViewModel, private val loginCode: String) {
    suspend fun load() = model.mainRepository.appOneLoginData(loginCode)
}

internal class ArticleListAppOneLoginRequest(
    private val model: ArticleListViewModel,
    private val data: String
) {
    /**
     * The declared return type BaseResponse<*> hides the payload type from callers.
     */
    suspend operator fun invoke(): BaseResponse<*> = model.mainRepository.appOneLoginData(data)
}

internal class FindAdviserListAppOneLoginRequest(
    private val model: FindAdviserListViewModel,
    private val code: String
) {
    suspend operator fun invoke() = model.mainRepository.appOneLoginData(code)
}

private suspend fun appOneLoginRequest(model: LawyerDetailViewModel, loginCode: String) =
    model.mainRepository.appOneLoginData(loginCode)

internal suspend fun PlugLawyerListViewModel.appOneLoginRequest(
    token: String
): BaseResponse<Any> {
    return mainRepository.appOneLoginData(token)
}
