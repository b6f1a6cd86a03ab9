/*
 * Sets the shared errorMsg from a delete-article response's message, replacing any earlier value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class DeleteArticleErrorMsg(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
