/*
 * Suspends until mainRepository.saveUserImData returns for the given string, then hands its
 * response back unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ConsultDetailViewModel.requestSaveUserIm(data: String): BaseResponse<Any> {
    return mainRepository.saveUserImData(data)
}
