/*
 * Sends a base-info response's message to the view model's re-login message rather than its error
 * message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoLoginMsgUpdate(
    private val viewModel: LawyerFileViewModel,
    private val response: BaseResponse<String>
) {
    fun execute() {
        this.viewModel.againLoginMsg.value = this.response.msg
    }
}
