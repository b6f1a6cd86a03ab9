/*
 * Copies only the message of a like-article response into errorMsg, the same view model value the
 * save-scan path writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LikeArticleErrorUpdate(
    private val viewModel: LearnLawDetailViewModel,
    private val response: BaseResponse<Any>
) {

    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
