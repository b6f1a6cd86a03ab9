/*
 * Copies only the record history response's message into the shared againLoginMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.postRecordHistoryAgainLogin(response: BaseResponse<Boolean>) {
    againLoginMsg.value = response.msg
}
