/*
 * Copies only the message text of a user-identity response into the view model's againLoginMsg;
 * the body is dropped.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

/**
 * 需重新登录
 */
class GetUserIdentityAgainLogin(private val model: ChatViewModel, private val response: BaseResponse<UserZoneVo>) {
    fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
