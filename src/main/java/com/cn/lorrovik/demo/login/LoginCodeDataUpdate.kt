/*
 * Publishes the whole login-code response, not only its msg, to loginCodeData.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class LoginCodeDataUpdate(private val model: LoginViewModel, private val response: BaseResponse<String>) {
    operator fun invoke() = model.loginCodeData.setValue(response)
}
