/*
 * Copies only the message of an article-detail response into the view model's againLoginMsg,
 * dropping its data.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal fun getArticleDetailAgainLogin(
    model: ArticleDetailViewModel,
    response: BaseResponse<LearnDataBean>,
) {
    model.againLoginMsg.value = response.msg
}
