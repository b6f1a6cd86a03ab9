/*
 * Puts a save-evaluate response's message into the chat errorMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ChatViewModel.postSaveEvaluateMsg(response: BaseResponse<*>) {
    errorMsg.value = response.msg
}
