/*
 * Suspends on mainRepository.upArticleData for the given article id and returns its result
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun ArticleDetailViewModel.requestUpArticleData(articleId: String) =
    mainRepository.upArticleData(articleId)
