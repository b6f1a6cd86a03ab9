/*
 * Forwards the message of a like-article response that needs login to the view model's re-login
 * message holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 需登录未登录
 */
internal class LikeArticleLoginMsg(private val model: ArticleDetailViewModel, private val response: BaseResponse<Any>) {

    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
