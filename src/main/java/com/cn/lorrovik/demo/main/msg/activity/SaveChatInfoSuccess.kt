/*
 * Invoking it stores the whole response, not just its message, in model.saveChatInfoData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveChatInfoSuccess(
    private val model: ChatViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.saveChatInfoData.value = response
    }
}
