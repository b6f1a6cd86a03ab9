/*
 * Assigns the whole verify-login response to the holder returned by
 * getShumeiTestVerifyLoginData(), so readers get more than the msg alone.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ApplicationAdviserListViewModelShumeiTestVerifyLoginMethod11(

    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<Any>,

    ) {

    suspend operator fun invoke() {
        viewModel.getShumeiTestVerifyLoginData().value = response
    }

}
