/*
 * Hands a fetched article detail response to the view model as a whole.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

/**
 * 设置文章详情数据
 */
suspend fun getArticleDetailMethod1(
    model: ArticleListViewModel,
    bean: BaseResponse<LearnDataBean>
) {
    // Stores the full response, not just its payload.
    model.getArticleDetailData.value = bean
}
