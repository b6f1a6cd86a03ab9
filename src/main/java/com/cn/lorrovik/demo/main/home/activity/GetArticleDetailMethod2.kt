/*
 * Forwards the message of an article detail response to the view model's againLoginMsg, the
 * re-login channel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

/**
 * "再次登录"回调
 */
suspend fun getArticleDetailMethod2(
    model: ArticleListViewModel,
    bean: BaseResponse<LearnDataBean>
) {
    model.againLoginMsg.value = bean.msg
}
