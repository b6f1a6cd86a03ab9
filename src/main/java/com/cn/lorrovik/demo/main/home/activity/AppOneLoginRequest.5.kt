package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Returns the repository response unchanged; any exception propagates, nothing caught here.
 */
internal suspend fun PlugLawyerListViewModel.appOneLoginRequest(
    token: String
): BaseResponse<Any> {
    return mainRepository.appOneLoginData(token)
}
