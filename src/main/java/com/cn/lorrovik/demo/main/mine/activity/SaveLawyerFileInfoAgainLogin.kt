/*
 * Copies the msg of a lawyer-file-info save response into againLoginMsg, the same field
 * SaveEduInfoAgainLogin writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveLawyerFileInfoAgainLogin(
    private val model : LawyerFileViewModel, private  val response: BaseResponse<Any>
) {
    fun invokeSuspend() {
        model.againLoginMsg.value = response.msg
    }
}
