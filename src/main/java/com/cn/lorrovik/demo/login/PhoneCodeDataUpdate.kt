/*
 * Publishes the entire Any-typed phone-code response, not only its msg, to phoneCodeData.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

internal class PhoneCodeDataUpdate(private val model: LoginViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() = model.phoneCodeData.setValue(response)
}
