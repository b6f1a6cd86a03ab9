/*
 * Invoking it stores the whole response, not only its message, in the model's
 * saveConsultingTypeData.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveConsultingTypeSuccess(
    private val model: ChatViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        model.saveConsultingTypeData.value = response
    }
}
