/*
 * When invoked, puts the msg of a response with any body type into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class AppOneLoginErrorMessage(private val viewModel: LoginViewModel, private val response: BaseResponse<*>) {
    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
