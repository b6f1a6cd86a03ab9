/*
 * Copies a user-zone response's message into the view model's againLoginMsg, the same field
 * GetUserIdentityAgainLogin writes.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

/**
 * 需重新登录
 */
class GetUserZoneInfoAgainLogin(private val model: ChatViewModel, private val response: BaseResponse<UserZoneVo>) {
    fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
