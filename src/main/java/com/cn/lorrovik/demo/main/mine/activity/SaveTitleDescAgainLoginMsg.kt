/*
 * Copies the response message into the view model's againLoginMsg, the field
 * SaveSocialNumAgainLoginMsg also sets.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 保存头衔描述重新登录消息
 *
 */
internal class SaveTitleDescAgainLoginMsg(
    private val model: LawyerFileViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        model.againLoginMsg.value = response.msg
    }
}
