/*
 * Copies the response message into the view model's againLoginMsg, the field
 * SaveTitleDescAgainLoginMsg also sets.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 修改社会编号重新登录消息
 *
 */
internal class SaveSocialNumAgainLoginMsg(
    private val model: LawyerFileViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        model.againLoginMsg.value = response.msg
    }
}
