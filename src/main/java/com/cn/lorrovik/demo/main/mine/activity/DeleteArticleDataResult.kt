/*
 * Stores the whole delete-article response, not just its message, in deleteArticleData for later
 * readers.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class DeleteArticleDataResult(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() {
        viewModel.deleteArticleData.value = response
    }
}
