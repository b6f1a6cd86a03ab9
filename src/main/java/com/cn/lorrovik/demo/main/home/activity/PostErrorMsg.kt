/*
 * Copies a response's msg into errorMsg, either on a LocalLawyerViewModel receiver or on a
 * ShowTypeViewModel passed in.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun <T : BaseResponse<*>> LocalLawyerViewModel.postErrorMsg(response: T) {
    errorMsg.value = response.msg
}

fun postErrorMsg(model: ShowTypeViewModel, response: BaseResponse<Any>){
    model.errorMsg.value = response.msg
}
