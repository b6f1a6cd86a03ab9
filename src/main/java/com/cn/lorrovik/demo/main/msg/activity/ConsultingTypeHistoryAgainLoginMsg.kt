/*
 * Writes only the response's message into againLoginMsg. The Boolean payload is not kept.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.postConsultingTypeHistoryAgainLoginMsg(response: BaseResponse<Boolean>) {
    againLoginMsg.value = response.msg
}
