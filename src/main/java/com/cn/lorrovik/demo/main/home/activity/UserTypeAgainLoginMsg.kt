/*
 * Puts a user-type response's message into the shared re-login message holder, replacing any
 * earlier message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

//重新登录
fun userTypeAgainLoginMsg(
    model: OpenVipViewModel,
    response: BaseResponse<String>
) {
    model.againLoginMsg.value = response.msg
}
