/*
 * Copies the msg of a base info response into the view model's errorMsg, discarding its data.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @ClassName BaseInfoErrorAction
 */
internal class BaseInfoErrorAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseResponse<String>
) {
    fun execute() {
        model.errorMsg.value = response.msg
    }
}
