/*
 * Copies the response's msg into the model's againLoginMsg value, replacing any earlier value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

class LoginActiveAgainLoginMsg(private val model: MainViewModel, private val response: BaseResponse<String>){

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
