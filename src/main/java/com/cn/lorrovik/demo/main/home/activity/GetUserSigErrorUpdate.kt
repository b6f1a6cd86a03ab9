/*
 * Copies a getUserSig response's msg into the view model's errorMsg when invoked, discarding the
 * rest.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class GetUserSigErrorUpdate(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<String>,
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
