package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

/**
 * 网络请求
 */
suspend fun getArticleDetailResponse(
    model: ArticleListViewModel,
    articleId: String,
    requestData: String
): BaseResponse<LearnDataBean> {
    // articleId goes before requestData, and exceptions reach the caller uncaught.
    return model.mainRepository.getArticleDetailNewData(articleId, requestData)
}
