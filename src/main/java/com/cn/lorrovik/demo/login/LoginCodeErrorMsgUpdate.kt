/*
 * Writes the response's msg to errorMsg, the field PhoneCodeErrorMsgUpdate also writes.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class LoginCodeErrorMsgUpdate(private val model: LoginViewModel, private val response: BaseResponse<String>) {
    operator fun invoke() = model.errorMsg.setValue(response.msg)
}
