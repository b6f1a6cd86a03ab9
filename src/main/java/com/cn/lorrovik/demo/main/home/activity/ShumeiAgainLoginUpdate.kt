/*
 * Copies a Shumei response's msg into the view model's againLoginMsg when invoked, keeping only
 * the message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ShumeiAgainLoginUpdate(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
