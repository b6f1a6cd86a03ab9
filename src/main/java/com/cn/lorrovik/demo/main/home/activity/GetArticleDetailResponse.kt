/*
 * Two overloads fetch article detail data through whichever view model's repository is passed, and
 * return that response unchanged to the caller.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

suspend fun getArticleDetailResponse(model: ArticleDetailViewModel,articleId:String,token:String)
        : BaseResponse<LearnDataBean> {
    return model.mainRepository.getArticleDetailNewData(articleId,token)
}

/**
 * 网络请求
 */
suspend fun getArticleDetailResponse(
    model: ArticleListViewModel,
    articleId: String,
    requestData: String
): BaseResponse<LearnDataBean> {
    // Passes requestData in the same argument position where the other overload passes a token.
    return model.mainRepository.getArticleDetailNewData(articleId, requestData)
}
