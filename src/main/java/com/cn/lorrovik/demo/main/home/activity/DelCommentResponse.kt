/*
 * Passes both ids unchanged to the repository call and returns its result.
 */
package com.cn.lorrovik.demo.main.home.activity

internal suspend fun delCommentResponse(
    model: ArticleDetailViewModel,
    articleId: String,
    commentId: String,
) = model.mainRepository.delArticleCommentData(articleId, commentId)
