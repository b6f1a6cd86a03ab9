/*
 * Copies a failed response's message into errorMsg for any observers.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ConsultDetailViewModel.submitBackErrorMsg(rep: BaseResponse<out Any>) {
    errorMsg.value = rep.msg
}
