/*
 * Sets errorMsg's value to a sendMail response's msg, the same field the saveUserIm handler
 * writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ConsultDetailViewModel.postSendMailErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
