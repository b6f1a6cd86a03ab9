/*
 * Stores the whole response, not just its msg, in the view model's articleCommitData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.setArticleCommitResult(response: BaseResponse<Any>) {
    articleCommitData.value = response
}
