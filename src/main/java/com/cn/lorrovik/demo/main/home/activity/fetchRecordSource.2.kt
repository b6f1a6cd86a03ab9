package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Takes no arguments, and the response payload is a single Int.
 */
internal suspend fun CourseDetailViewModel.fetchRecordSource(): BaseResponse<Int> {
    return mainRepository.getRecordSource()
}
