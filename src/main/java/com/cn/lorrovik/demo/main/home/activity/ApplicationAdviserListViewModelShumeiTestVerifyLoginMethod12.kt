/*
 * Writes the verify-login response's msg into againLoginMsg; the response is fixed at
 * construction, so repeated calls write the same text.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ApplicationAdviserListViewModelShumeiTestVerifyLoginMethod12(

    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<Any>,

    ) {

    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }

}
