/*
 * Fetches one article's comment page through the view model's mainRepository; invoking it
 * suspends, so callers must be inside a coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

class ArticleDetailViewModelCommentListRequest(
        private val model: ArticleDetailViewModel, private val articleId: String) {

    suspend operator fun invoke(): BaseResponse<SocialCommentPageTo> {
        return model.mainRepository.articleCommentListData(articleId)
    }

}
