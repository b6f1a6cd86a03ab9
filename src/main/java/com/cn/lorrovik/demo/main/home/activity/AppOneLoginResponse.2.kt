package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class AppOneLoginResponse(
    private val model: AllConsultViewModel,
    private val loginCode: String
) : suspend (CoroutineScope) -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        // Returns the repository result unchanged, with loginCode passed on as given.
        return model.mainRepository.appOneLoginData(loginCode)
    }
}
