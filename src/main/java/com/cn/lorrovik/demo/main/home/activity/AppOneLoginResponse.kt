package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * This must run inside a coroutine. phoneCode is passed to the repository unchanged.
 */
suspend fun appOneLoginResponse(
    model: AllAskViewModel,
    phoneCode: String
): BaseResponse<Any> {
    return model.mainRepository.appOneLoginData(phoneCode)
}
