/*
 * When invoked, writes the msg of an Int response into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class RecordSourceErrorMsgSetter(private val viewModel: LoginViewModel, private val response: BaseResponse<Int>) {
    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
