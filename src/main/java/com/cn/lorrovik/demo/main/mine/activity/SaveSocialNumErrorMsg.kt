/*
 * Copies the response message into the view model's errorMsg, so a later write from any other
 * error class replaces it.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 修改社会编号错误消息
 *
 */
internal class SaveSocialNumErrorMsg(
    private val model: LawyerFileViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        model.errorMsg.value = response.msg
    }
}
