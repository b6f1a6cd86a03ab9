/*
 * Asks the view model's repository for an article's forward data by id and returns the response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailShareVoList

suspend fun getArticleForwardResponse(model: ArticleDetailViewModel,articleId:String)
        : BaseResponse<ArticleDetailShareVoList> {
    return model.mainRepository.getArticleForwardData(articleId)
}
