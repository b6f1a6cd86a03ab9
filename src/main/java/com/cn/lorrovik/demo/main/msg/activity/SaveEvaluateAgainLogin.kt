/*
 * Invoking it copies the response message into the model's againLoginMsg value, replacing the
 * previous.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveEvaluateAgainLogin(
    private val model: ChatViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
