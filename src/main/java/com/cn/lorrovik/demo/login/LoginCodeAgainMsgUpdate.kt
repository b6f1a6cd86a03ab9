/*
 * Writes the response's msg to againLoginMsg, which the phone-code and Shumei updates also write.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class LoginCodeAgainMsgUpdate(private val model: LoginViewModel, private val response: BaseResponse<String>) {
    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
