/*
 * Stores the whole user-zone response in the view model's getUserZoneInfoData value, kept apart
 * from getUserIdentityData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

/**
 * 获取用户资料成功
 */
class GetUserZoneInfoData(private val model: ChatViewModel, private val response: BaseResponse<UserZoneVo>) {
    fun invoke() {
        model.getUserZoneInfoData.value = response
    }
}
