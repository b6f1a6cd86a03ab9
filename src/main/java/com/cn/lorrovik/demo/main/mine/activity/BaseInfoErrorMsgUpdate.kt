/*
 * Puts a base-info response's message into the same error field the address and lawyer-detail
 * updates write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoErrorMsgUpdate(
    private val viewModel: LawyerFileViewModel,
    private val response: BaseResponse<String>
) {
    fun execute() {
        this.viewModel.errorMsg.value = this.response.msg
    }
}
