package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the whole response, so its msg stays available alongside the data.
 */
internal fun CourseDetailViewModel.setRecordSourceData(response: BaseResponse<Int>) {
    getRecordSourceData.value = response
}
