/*
 * Copies a response's msg into againLoginMsg, either on a LocalLawyerViewModel receiver or on a
 * ShowTypeViewModel passed in.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun <T : BaseResponse<*>> LocalLawyerViewModel.postAgainLoginMsg(response: T) {
    againLoginMsg.value = response.msg
}

fun postAgainLoginMsg(model: ShowTypeViewModel, response: BaseResponse<Any>){
    model.againLoginMsg.value = response.msg
}
