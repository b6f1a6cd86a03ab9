/*
 * Copies the msg of a String response into againLoginMsg, as AgainLoginMsgSetter does for Int
 * responses.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class UserSigAgainLoginMsgSetter(private val viewModel: LoginViewModel, private val response: BaseResponse<String>) {
    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
