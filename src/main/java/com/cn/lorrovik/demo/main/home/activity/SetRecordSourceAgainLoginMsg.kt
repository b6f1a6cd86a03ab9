/*
 * Copies a record-source response's message into the view model's re-login message holder, with
 * one variant for each of three view model types.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ApplicationAdviserListViewModel.setRecordSourceAgainLoginMsg(it: BaseResponse<Int>) {
    againLoginMsg.value = it.msg
}

internal fun CourseDetailViewModel.setRecordSourceAgainLoginMsg(response: BaseResponse<Int>) {
    againLoginMsg.value = response.msg
}

private fun SetRecordSourceAgainLoginMsg(model:FindAdviserListViewModel, response: BaseResponse<Int>) {
    model.againLoginMsg.value = response.msg
}
