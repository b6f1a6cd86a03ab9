/*
 * Copies a user-zone response's message into the view model's errorMsg, replacing whatever another
 * error handler last wrote there.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

/**
 * msg错误信息
 */
class GetUserZoneInfoErrorMsg(private val model: ChatViewModel, private val response: BaseResponse<UserZoneVo>) {
    fun invoke() {
        model.errorMsg.value = response.msg
    }
}
