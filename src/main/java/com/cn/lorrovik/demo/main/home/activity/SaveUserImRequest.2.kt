package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Suspends; userImInfo goes to the repository unchanged, with no checks here.
 */
internal suspend fun LocalLawyerViewModel.saveUserImRequest(userImInfo: String): BaseResponse<Any> {
    return mainRepository.saveUserImData(userImInfo)
}
