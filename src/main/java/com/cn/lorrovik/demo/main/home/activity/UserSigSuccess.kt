/*
 * Publishes the whole BaseResponse<String>, not just its msg, to the holder returned by
 * getGetUserSigData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class UserSigSuccess(private val model: ShowTypeViewModel, private val response: BaseResponse<String>) {

    fun execute() {
        model.getGetUserSigData().value = response

    }
}
