/*
 * Copies the response message into the view model's errorMsg, the same field the social-number and
 * title-description error classes also set.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 修改社会身份错误消息
 *
 */
internal class SaveSocialInfoErrorMsg(
    private val model: LawyerFileViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        model.errorMsg.value = response.msg
    }
}
