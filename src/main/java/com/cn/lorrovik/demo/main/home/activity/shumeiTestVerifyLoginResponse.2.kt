package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Suspends, so call it from a coroutine; data reaches the repository unchanged.
 */
suspend fun shumeiTestVerifyLoginResponse(
    model: LawyerDetailViewModel,
    data: String
): BaseResponse<*> = model.mainRepository.shumeiTestVerifyLoginData(data)
