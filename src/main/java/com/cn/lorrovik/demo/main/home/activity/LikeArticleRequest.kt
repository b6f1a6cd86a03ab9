/*
 * Wraps the like-article repository call as a suspend invokable bound to one article id.
 */
package com.cn.lorrovik.demo.main.home.activity

internal class LikeArticleRequest(private val model: ArticleDetailViewModel, private val articleId: String) {

    suspend operator fun invoke() = model.mainRepository.likeArticleData(articleId)
}
