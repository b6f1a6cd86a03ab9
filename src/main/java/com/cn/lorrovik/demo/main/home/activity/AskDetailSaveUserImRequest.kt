/*
 * Suspends while mainRepository.saveUserImData sends imData, and returns its BaseResponse to the
 * caller unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.saveUserImRequest(imData: String): BaseResponse<Any> {
    return  mainRepository.saveUserImData(imData)
}
