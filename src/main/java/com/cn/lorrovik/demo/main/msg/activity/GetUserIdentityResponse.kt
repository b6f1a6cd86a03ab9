/*
 * Requests user data for the id through getUserZoneInfoData, the same repository call
 * GetUserZoneInfoResponse makes; invoke must run in a coroutine.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

/**
 * 获取用户资料
 */
class GetUserIdentityResponse(private val model: ChatViewModel, private val id: String) {
    suspend fun invoke(): BaseResponse<UserZoneVo> {
        return model.mainRepository.getUserZoneInfoData(id)
    }
}
