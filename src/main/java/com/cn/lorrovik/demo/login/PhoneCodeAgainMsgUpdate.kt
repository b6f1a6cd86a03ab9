/*
 * Writes the Any-typed response's msg to againLoginMsg, as the login-code version does.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class PhoneCodeAgainMsgUpdate(private val model: LoginViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
