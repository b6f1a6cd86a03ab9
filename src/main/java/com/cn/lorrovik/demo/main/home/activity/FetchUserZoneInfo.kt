/*
 * Suspends while the model's mainRepository loads zone info for userId, returning its response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

internal suspend fun fetchUserZoneInfo(
    model: NewInviteViewModel,
    userId: String
): BaseResponse<UserZoneVo> = model.mainRepository.getUserZoneInfoData(userId)
