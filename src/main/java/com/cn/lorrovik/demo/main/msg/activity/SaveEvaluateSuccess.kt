/*
 * Invoking it stores the whole response, not just its message, in model.saveEvaluateData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveEvaluateSuccess(
    private val model: ChatViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.saveEvaluateData.value = response
    }
}
