/*
 * Writes a base-info response's message into errorMsg, the same field the page-list and delete
 * handlers set.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class GetBaseInfoErrorMsg(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<String>) {
    operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
