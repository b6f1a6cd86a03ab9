/*
 * Copies the msg of a string-typed base info response into the view model's againLoginMsg; its
 * data is ignored.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @ClassName BaseInfoAgainLoginAction
 */
internal class BaseInfoAgainLoginAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseResponse<String>
) {
    fun execute() {
        // 重新登录
        model.againLoginMsg.value = response.msg
    }
}
