/*
 * Copies a circle social page-list response's message into the view model's againLoginMsg,
 * replacing whatever value that field held before.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

internal class CircleSocialPageListAgainLoginMsg(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<LearnPageListBean>) {
    operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
