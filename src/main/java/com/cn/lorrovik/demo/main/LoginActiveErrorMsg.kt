/*
 * When invoked, writes the response's msg to the model's errorMsg value, overwriting the previous
 * one.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

class LoginActiveErrorMsg(private val model: MainViewModel, private val response: BaseResponse<String>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
