/*
 * Writes a base-info response's message into againLoginMsg, which the page-list and delete
 * handlers also set.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class GetBaseInfoAgainLoginMsg(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<String>) {
    operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
