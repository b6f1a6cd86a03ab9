/*
 * Suspends on mainRepository.articleCommitData for the given article id and returns its result
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun ArticleDetailViewModel.requestArticleCommit(articleId: String) =
    mainRepository.articleCommitData(articleId)
