/*
 * Sends the given data string to the repository's save call and returns the reply unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun LocalBossViewModel.requestSaveUserIm(data: String): BaseResponse<Any> {
    return mainRepository.saveUserImData(data)
}
