/*
 * Writes the phone-code response's msg to errorMsg, shared with LoginCodeErrorMsgUpdate.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class PhoneCodeErrorMsgUpdate(private val model: LoginViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() = model.errorMsg.setValue(response.msg)
}
