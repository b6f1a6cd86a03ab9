/*
 * Publishes a whole comment-list response, data and message together, by assigning it to the view
 * model's getCommentListData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

class ArticleDetailViewModelCommentListDataUpdate(private val model: ArticleDetailViewModel, private val response: BaseResponse<SocialCommentPageTo>) {

    operator fun invoke() {
        model.getCommentListData.value = response
    }

}
