/*
 * Sends only the message of an article detail response to the re-login holder and leaves the
 * detail data holder unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal class UpdateArticleDetailLoginMsg(
    private val model: ArticleDetailViewModel,
    private val response: BaseResponse<LearnDataBean>
) {

    operator fun invoke() = model.againLoginMsg.setValue(response.msg)
}
