/*
 * Fetches the record source through a view model's mainRepository, with one overload for each of
 * two view models.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 网络请求
 */
suspend fun getRecordSourceResponse(model: ArticleListViewModel): BaseResponse<Int> {
    return model.mainRepository.getRecordSource()
}

/**
 * Internal overload for LawyerDetailViewModel, making the same repository call.
 */
internal suspend fun getRecordSourceResponse(model: LawyerDetailViewModel): BaseResponse<Int> {
    return model.mainRepository.getRecordSource()
}
