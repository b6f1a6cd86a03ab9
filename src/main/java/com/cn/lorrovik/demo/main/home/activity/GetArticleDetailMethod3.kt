/*
 * Error callback for article detail, setting the same errorMsg field that the page list and record
 * source error callbacks also set.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

/**
 * 错误回调
 */
suspend fun getArticleDetailMethod3(
    model: ArticleListViewModel,
    bean: BaseResponse<LearnDataBean>
) {
    model.errorMsg.value = bean.msg
}
