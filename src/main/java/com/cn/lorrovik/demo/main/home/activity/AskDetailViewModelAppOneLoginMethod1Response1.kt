/*
 * Suspends on the repository's appOneLoginData call and returns its response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.appOneLoginMethod1Response1(loginCode: String): BaseResponse<Any> {
    return mainRepository.appOneLoginData(loginCode)
}
