/*
 * Copies only the message of a record-source response into the view model's error-message holder
 * and does not store the response, for three view model types.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ApplicationAdviserListViewModel.setRecordSourceErrorMsg(it: BaseResponse<Int>) {
    errorMsg.value = it.msg
}

internal fun CourseDetailViewModel.setRecordSourceErrorMsg(response: BaseResponse<Int>) {
    errorMsg.value = response.msg
}

private fun SetRecordSourceErrorMsg(model:FindAdviserListViewModel, response: BaseResponse<Int>) {
    model.errorMsg.value = response.msg
}
