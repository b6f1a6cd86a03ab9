/*
 * Publishes an untyped like-article response whole by assigning it to the view model's
 * likeArticleData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ArticleDetailViewModelLikeArticleDataUpdate(
        private val model: ArticleDetailViewModel, private val response: BaseResponse<Any>) {

    operator fun invoke() {
        model.likeArticleData.value = response
    }

}
