/*
 * Copies an init-video response's message into againLoginMsg, the same field the comment-list
 * counterpart writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

class ArticleDetailViewModelInitVideoAgainLoginMsgUpdate(private val model: ArticleDetailViewModel, private val response: BaseResponse<LearnDataBean>) {

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }

}
