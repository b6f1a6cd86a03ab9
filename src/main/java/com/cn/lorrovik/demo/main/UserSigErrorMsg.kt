/*
 * Puts the response's msg in the model's errorMsg, overwriting any earlier error message.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

class UserSigErrorMsg(private val model: MainViewModel, private val response: BaseResponse<String>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
