/*
 * Suspends while mainRepository sets the lawyer show status to value, then returns the
 * repository's response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun LocalLawyerViewModel.setLawyerShowStatusRequest(value: Int): BaseResponse<String> {
    return mainRepository.setLawyerShowStatusData(value)
}
