/*
 * Stores the whole BaseResponse, not just its msg, in
 * FindAdviserListViewModel.shumeiTestVerifyLoginData when invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ShumeiTestVerifyLoginSuccess constructor(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.shumeiTestVerifyLoginData.value = this.response
    }
}
