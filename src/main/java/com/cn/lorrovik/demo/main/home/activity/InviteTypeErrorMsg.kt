/*
 * Writes an invite-type response's message into the shared error message holder, replacing any
 * earlier message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

//异常通知类型
fun inviteTypeErrorMsg(
    model: OpenVipViewModel,
    response: BaseResponse<String>,
) {
    model.errorMsg.value = response.msg
}
