/*
 * Delegates to the view model's repository and returns the boss show status response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun LocalBossViewModel.requestBossShowStatus(): BaseResponse<String> {
    return mainRepository.getBossShowStatusData()
}
