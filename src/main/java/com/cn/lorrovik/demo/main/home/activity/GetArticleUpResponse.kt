/*
 * Asks the view model's repository for an article's up data by id and returns the response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ArticleDetailUpVoList

suspend fun getArticleUpResponse(model: ArticleDetailViewModel,articleId:String)
        : BaseResponse<ArticleDetailUpVoList> {
    return model.mainRepository.getArticleUpData(articleId)
}
