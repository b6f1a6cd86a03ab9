/*
 * Loads one article's data by id through the view model's repository, suspending until the
 * repository call returns.
 */
package com.cn.lorrovik.demo.main.home.activity

internal suspend fun fetchArticleResponse(viewModel: ArticleListViewModel, id: String) =
    viewModel.mainRepository.upArticleData(id)
