/*
 * Copies only the message of a user-identity response into the view model's errorMsg, which the
 * other error handlers here also write.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

/**
 * msg错误信息
 */
class GetUserIdentityErrorMsg(private val model: ChatViewModel, private val response: BaseResponse<UserZoneVo>) {
    fun invoke() {
        model.errorMsg.value = response.msg
    }
}
