/*
 * Copies a response's msg into the view model's errorMsg, whatever the response's payload type.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun updateArticleError(viewModel: ArticleListViewModel, response: BaseResponse<*>) {
    viewModel.errorMsg.value = response.msg
}
