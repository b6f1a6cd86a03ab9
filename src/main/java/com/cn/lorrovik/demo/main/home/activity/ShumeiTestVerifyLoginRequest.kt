package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Suspends, so callers need a coroutine; returns the repository result unchanged.
 */
internal suspend fun shumeiTestVerifyLoginRequest(model: AllAskViewModel, data: String): BaseResponse<*> {
    return model.mainRepository.shumeiTestVerifyLoginData(data)
}
