/*
 * Copies a Shumei response's msg into the view model's errorMsg when invoked, keeping only the
 * message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ShumeiErrorUpdate(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
