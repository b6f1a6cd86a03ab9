package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginRequest(
    private val model: ArticleListViewModel,
    private val data: String
) {
    /**
     * Passes data straight through and returns the repository's reply unchanged.
     */
    suspend operator fun invoke(): BaseResponse<*> = model.mainRepository.appOneLoginData(data)
}
