/*
 * Copies the response's msg into the model's againLoginMsg holder each time invoke is called.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveWorkInfoAgainLogin(private val model: LawyerFileViewModel,
                             private val response: BaseResponse<Any>) {
    fun invoke() {
        model.againLoginMsg.value=response.msg
    }
}
