/*
 * Suspends while the view model's mainRepository fetches optimize info, returning its BaseResponse
 * unchanged.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserNoInfoVo

internal suspend fun MineViewModel.fetchOptimizeInfo():BaseResponse<UserNoInfoVo> {
    return mainRepository.getOptimizeInfoData()
}
