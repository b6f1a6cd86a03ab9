/*
 * Fetches user zone info for the id from the view model's mainRepository; invoke suspends, so call
 * it within a coroutine.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

/**
 * 获取用户资料
 */
class GetUserZoneInfoResponse(private val model: ChatViewModel, private val id: String) {
    suspend fun invoke(): BaseResponse<UserZoneVo> {
        return model.mainRepository.getUserZoneInfoData(id)
    }
}
