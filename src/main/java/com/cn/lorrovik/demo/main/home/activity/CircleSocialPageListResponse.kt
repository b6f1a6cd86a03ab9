/*
 * Two entry points fetch one page of the circle social list from the repository: an
 * ArticleDetailViewModel extension and a top-level function taking an ArticleListViewModel. Both
 * pass along an already-serialized request string.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

suspend fun ArticleDetailViewModel.circleSocialPageListResponse(map: String): BaseResponse<LearnPageListBean> {
    return mainRepository.circleSocialPageListData(map)
}

/**
 * 网络请求
 */
suspend fun circleSocialPageListResponse(
    model: ArticleListViewModel,
    requestData: String
): BaseResponse<LearnPageListBean> {
    return model.mainRepository.circleSocialPageListData(requestData)
}
