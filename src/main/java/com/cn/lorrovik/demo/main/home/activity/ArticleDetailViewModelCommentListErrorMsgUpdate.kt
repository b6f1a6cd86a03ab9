/*
 * Copies the message of a comment-list response into the view model's shared errorMsg; the
 * response data is not passed on.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

class ArticleDetailViewModelCommentListErrorMsgUpdate(
        private val model: ArticleDetailViewModel, private val response: BaseResponse<SocialCommentPageTo>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }

}
