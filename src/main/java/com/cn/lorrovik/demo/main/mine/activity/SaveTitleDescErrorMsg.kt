/*
 * Copies the response message into the view model's errorMsg, which the social-info and
 * social-number error classes also write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 保存头衔描述错误消息
 *
 */
internal class SaveTitleDescErrorMsg(
    private val model: LawyerFileViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        model.errorMsg.value = response.msg
    }
}
