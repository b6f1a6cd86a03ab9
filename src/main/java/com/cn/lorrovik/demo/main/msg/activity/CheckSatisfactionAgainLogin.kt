/*
 * Re-login handler for the satisfaction check; it copies response.msg into againLoginMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.checkSatisfactionAgainLogin(response: BaseResponse<Int>) {
    againLoginMsg.value = response.msg
}
