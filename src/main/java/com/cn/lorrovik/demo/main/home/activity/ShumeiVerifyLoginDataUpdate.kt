/*
 * Stores a whole Shumei response in the view model's shumeiTestVerifyLoginData when invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ShumeiVerifyLoginDataUpdate(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        // The full response is kept here, not just msg.
        model.shumeiTestVerifyLoginData.value = response
    }
}
