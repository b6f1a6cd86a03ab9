/*
 * Suspends on mainRepository.getUserZoneInfoData(userId) and returns its response as is, handling
 * nothing here.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

suspend fun UserSpaceViewModel.getUserZoneInfo(userId: String): BaseResponse<UserZoneVo> {
    return mainRepository.getUserZoneInfoData(userId)
}
