/*
 * Copies a circle social page-list response's message into errorMsg, the same field the
 * delete-article and base-info error handlers also write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

internal class CircleSocialPageListErrorMsg(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<LearnPageListBean>) {
    operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
