/*
 * When invoked, copies the msg of an Int response into the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class AgainLoginMsgSetter(private val viewModel: LoginViewModel, private val response: BaseResponse<Int>) {
    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
