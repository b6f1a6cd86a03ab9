/*
 * Copies only the message of a comment-list response into the view model's againLoginMsg, leaving
 * the response data unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

class ArticleDetailViewModelCommentListAgainLoginMsgUpdate(
    private val model: ArticleDetailViewModel,
    private val response: BaseResponse<SocialCommentPageTo>
) {

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }

}
