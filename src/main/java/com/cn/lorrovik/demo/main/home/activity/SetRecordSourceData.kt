/*
 * Stores the whole record-source response, not just its message, in the view model's record-source
 * holder, with one variant for each of three view model types.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ApplicationAdviserListViewModel.setRecordSourceData(it: BaseResponse<Int>) {
    getGetRecordSourceData().value = it
}

internal fun CourseDetailViewModel.setRecordSourceData(response: BaseResponse<Int>) {
    getRecordSourceData.value = response
}

private fun SetRecordSourceData(model:FindAdviserListViewModel, response: BaseResponse<Int>) {
    model.getGetRecordSourceData().value = response
}
