/*
 * Copies the response's msg into the model's errorMsg holder each time invoke is called.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class SaveWorkInfoError(private val model: LawyerFileViewModel,
                        private val response: BaseResponse<Any>) {
    fun invoke() {
        model.errorMsg.value=response.msg
    }
}
