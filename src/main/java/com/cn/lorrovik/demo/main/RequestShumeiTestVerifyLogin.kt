/*
 * Suspends while mainRepository's shumeiTestVerifyLoginData handles requestData, then returns that
 * response unchanged, so it must be called from a coroutine.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun MainViewModel.requestShumeiTestVerifyLogin(requestData: String) : BaseResponse<*> {
    return mainRepository.shumeiTestVerifyLoginData(requestData)
}
