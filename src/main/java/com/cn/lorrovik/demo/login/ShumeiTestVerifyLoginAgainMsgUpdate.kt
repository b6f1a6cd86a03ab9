/*
 * Writes this response's msg to againLoginMsg, the field both other again-message updates also
 * write.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class ShumeiTestVerifyLoginAgainMsgUpdate(
    private val model: LoginViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
