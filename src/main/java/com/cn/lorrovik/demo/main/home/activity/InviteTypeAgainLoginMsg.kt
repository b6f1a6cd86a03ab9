/*
 * Puts an invite-type response's message into the same re-login message holder that the account
 * and user handlers use.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

//重新登录
fun inviteTypeAgainLoginMsg(
    model: OpenVipViewModel,
    response: BaseResponse<String>
) {
    model.againLoginMsg.value = response.msg
}
