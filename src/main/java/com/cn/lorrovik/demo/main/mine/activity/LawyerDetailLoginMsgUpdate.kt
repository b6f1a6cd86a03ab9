/*
 * Writes a lawyer-detail response's message into the re-login message field, the same field the
 * base-info login update also sets.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

class LawyerDetailLoginMsgUpdate(
    private val viewModel: LawyerFileViewModel,
    private val response: BaseResponse<LawyerDetailVo>
) {
    fun execute() {
        this.viewModel.againLoginMsg.value = this.response.msg
    }
}
