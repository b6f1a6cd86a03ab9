/*
 * Publishes the whole article detail response, typed with LearnDataBean, to the view model's
 * detail data holder, so observers receive the full response rather than only its message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal class UpdateArticleDetailData(
    private val model: ArticleDetailViewModel,
    private val response: BaseResponse<LearnDataBean>
) {

    operator fun invoke() = model.updateArticleDetailData.setValue(response)
}
