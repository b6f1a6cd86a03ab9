/*
 * Lets two view models fetch the record source through the same repository call, suspending until
 * it answers.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun ApplicationAdviserListViewModel.fetchRecordSource() = mainRepository.getRecordSource()

internal suspend fun CourseDetailViewModel.fetchRecordSource(): BaseResponse<Int> {
    return mainRepository.getRecordSource()
}
