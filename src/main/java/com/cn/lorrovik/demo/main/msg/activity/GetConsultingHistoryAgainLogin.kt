/*
 * Re-login handler for consulting history; it copies response.msg into againLoginMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.getConsultingHistoryAgainLogin(response: BaseResponse<Boolean>) {
    againLoginMsg.value = response.msg
}
