/*
 * Copies a getUserSig response's msg into the view model's againLoginMsg when invoked, keeping
 * only the message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class GetUserSigAgainLoginUpdate(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<String>,
) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
