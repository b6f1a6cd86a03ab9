/*
 * Passes the given loginData string to the view model's mainRepository and returns its response
 * unchanged.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class AppOneLoginRequest(private val viewModel: LoginViewModel, private val loginData: String) {
    suspend operator fun invoke(): BaseResponse<*> {
        return viewModel.mainRepository.appOneLoginData(loginData)
    }
}
