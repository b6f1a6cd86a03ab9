/*
 * Copies the msg of a BaseResponse<String> into the model's againLoginMsg when execute runs.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class UserSigAgainLogin(private val model: ShowTypeViewModel, private val response: BaseResponse<String>) {

    fun execute() {
        model.againLoginMsg.value = response.msg

    }
}
