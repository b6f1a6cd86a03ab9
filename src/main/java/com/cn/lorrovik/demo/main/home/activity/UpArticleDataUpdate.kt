/*
 * Hands the whole up-article response, not only its message, to the view model's up-article data
 * holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 更新响应数据
 */
internal class UpArticleDataUpdate(private val model: ArticleDetailViewModel, private val response: BaseResponse<Any>) {

    operator fun invoke() = model.upArticleData.setValue(response)
}
