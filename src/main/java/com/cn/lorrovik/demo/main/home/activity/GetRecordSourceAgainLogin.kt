/*
 * Copies a record-source response's message into the re-login message field, with one overload for
 * the lawyer-detail view model and one for the ask view model.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun getRecordSourceAgainLogin(
        model: LawyerDetailViewModel,
        response: BaseResponse<Int>,
) {
    model.againLoginMsg.value = response.msg
}

/** 记录来源需要重新登录回调*/
fun getRecordSourceAgainLogin(model:AllAskViewModel,response: BaseResponse<Int>){
    model.againLoginMsg.value=response.msg
}
