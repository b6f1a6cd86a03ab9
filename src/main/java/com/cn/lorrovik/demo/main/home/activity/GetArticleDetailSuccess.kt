/*
 * Stores the whole article-detail response, data and message together, in the view model's
 * getArticleDetailData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal fun getArticleDetailSuccess(
    model: ArticleDetailViewModel,
    response: BaseResponse<LearnDataBean>,
) {
    model.getArticleDetailData.value = response
}
