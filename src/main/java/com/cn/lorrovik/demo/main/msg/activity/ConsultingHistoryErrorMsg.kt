/*
 * Copies just the message of a Boolean response into errorMsg and drops the rest of the response.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.postConsultingHistoryErrorMsg(response: BaseResponse<Boolean>) {
    errorMsg.value = response.msg
}
