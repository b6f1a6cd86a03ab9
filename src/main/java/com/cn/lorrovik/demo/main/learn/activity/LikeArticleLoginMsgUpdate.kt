/*
 * Puts a like-article response's message into againLoginMsg, which the save-scan path also writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LikeArticleLoginMsgUpdate(
    private val viewModel: LearnLawDetailViewModel,
    private val response: BaseResponse<Any>
) {

    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
