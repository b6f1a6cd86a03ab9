/*
 * Sets the view model's re-login message from an up-article response, the same holder the
 * like-article and detail paths write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 需登录未登录
 */
internal class UpArticleLoginMsg(
    private val model: ArticleDetailViewModel,
    private val response: BaseResponse<Any>
) {

    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
