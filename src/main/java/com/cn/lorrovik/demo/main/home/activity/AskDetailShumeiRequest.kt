/*
 * Suspends on mainRepository.shumeiTestVerifyLoginData with imData and returns that BaseResponse
 * without checking or changing it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.shumeiTestRequest(imData: String): BaseResponse<Any> {
    return  mainRepository.shumeiTestVerifyLoginData(imData)
}
