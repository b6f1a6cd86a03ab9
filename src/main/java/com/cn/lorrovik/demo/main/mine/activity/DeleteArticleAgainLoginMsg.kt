/*
 * Puts a delete-article response's message into againLoginMsg, the field the other login handlers
 * also write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class DeleteArticleAgainLoginMsg(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
