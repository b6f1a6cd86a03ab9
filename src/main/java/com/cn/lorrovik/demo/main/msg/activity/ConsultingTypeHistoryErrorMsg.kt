/*
 * Sets errorMsg from the response message. postConsultingHistoryErrorMsg writes the same field.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.postConsultingTypeHistoryErrorMsg(response: BaseResponse<Boolean>) {
    errorMsg.value = response.msg
}
