/*
 * Writes a lawyer-detail response's message into the shared error field, where a later error
 * update from another request replaces it.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

class LawyerDetailErrorMsgUpdate(
    private val viewModel: LawyerFileViewModel,
    private val response: BaseResponse<LawyerDetailVo>
) {
    fun execute() {
        this.viewModel.errorMsg.value = this.response.msg
    }
}
