/*
 * Publishes the whole Any-typed response, including its msg, to shumeiTestVerifyLoginData when
 * invoked.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class ShumeiTestVerifyLoginDataUpdate(
    private val model: LoginViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() = model.shumeiTestVerifyLoginData.setValue(response)
}
