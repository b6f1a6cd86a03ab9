/*
 * Writes the verify-login response's msg into errorMsg, the same target the VIP-info and
 * save-user-IM error handlers use.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ApplicationAdviserListViewModelShumeiTestVerifyLoginMethod13(

    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<Any>,

    ) {

    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }

}
