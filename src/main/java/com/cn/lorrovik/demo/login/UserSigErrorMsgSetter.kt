/*
 * When invoked, writes the msg of a String response into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class UserSigErrorMsgSetter(private val viewModel: LoginViewModel, private val response: BaseResponse<String>) {
    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
