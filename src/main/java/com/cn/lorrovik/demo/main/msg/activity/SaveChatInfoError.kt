/*
 * Invoking it writes the response message into the model's errorMsg value, replacing it.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveChatInfoError(
    private val model: ChatViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
