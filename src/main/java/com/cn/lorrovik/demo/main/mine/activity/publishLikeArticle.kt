/*
 * Publishes the whole like-article response into the view model's likeArticleData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.publishLikeArticle(result:BaseResponse<Any>) {
        likeArticleData.value = result
}
