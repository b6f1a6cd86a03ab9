/*
 * Stores the entire response object in upArticleData, replacing the previous one.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateUpArticleData(response: BaseResponse<Any>) {
    this.upArticleData.value = response
}
