/*
 * Copies the msg of an education-info save response into the model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveEduInfoError (
    private val model: LawyerFileViewModel, private val response: BaseResponse<Any>
) {

    fun invokeSuspend() {
        model.errorMsg.value = response.msg
    }
}
