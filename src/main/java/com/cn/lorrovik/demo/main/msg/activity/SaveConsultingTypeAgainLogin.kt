/*
 * Invoking it puts the response message into the model's againLoginMsg value, overwriting the
 * earlier one.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveConsultingTypeAgainLogin(
    private val model: ChatViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
