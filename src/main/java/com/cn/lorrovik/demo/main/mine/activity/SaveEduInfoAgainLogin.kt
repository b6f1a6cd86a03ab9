/*
 * Copies the msg of an education-info save response into the model's againLoginMsg value,
 * replacing what it held.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveEduInfoAgainLogin(
    private val model : LawyerFileViewModel, private  val response: BaseResponse<Any>
) {
    fun invokeSuspend() {
        model.againLoginMsg.value = response.msg
    }
}
