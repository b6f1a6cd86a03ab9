/*
 * Copies only the message of a failed chat-record response into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 获取聊天记录返回失败
 */
class GetRecordHistoryErrorMsg(private val model: ChatViewModel, private val response: BaseResponse<Boolean>) {
    fun invoke() {
        model.errorMsg.value = response.msg
    }
}
