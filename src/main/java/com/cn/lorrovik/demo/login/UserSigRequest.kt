/*
 * Fetches user sig data from the view model's mainRepository and returns the response unchanged.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class UserSigRequest(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(): BaseResponse<String> {
        return viewModel.mainRepository.getUserSigData()
    }
}
