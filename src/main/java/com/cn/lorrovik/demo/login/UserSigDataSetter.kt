/*
 * When invoked, stores the whole String response, msg included, in the view model's
 * getUserSigData.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class UserSigDataSetter(private val viewModel: LoginViewModel, private val response: BaseResponse<String>) {
    suspend operator fun invoke() {
        viewModel.getUserSigData.value = response
    }
}
