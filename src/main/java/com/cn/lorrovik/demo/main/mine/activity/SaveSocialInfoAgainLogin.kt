/*
 * Copies a social-info save response's msg into againLoginMsg, the field both other AgainLogin
 * classes write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveSocialInfoAgainLogin(
    private val model : LawyerFileViewModel, private  val response: BaseResponse<Any>
) {
    fun invokeSuspend() {
        model.againLoginMsg.value = response.msg
    }
}
