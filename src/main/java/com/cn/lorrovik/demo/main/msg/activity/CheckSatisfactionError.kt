/*
 * Error handler for the satisfaction check, publishing response.msg through errorMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ChatViewModel.checkSatisfactionError(response: BaseResponse<Int>) {
    errorMsg.value = response.msg
}
