/*
 * Invoking it copies the msg of the BaseResponse<String> given at construction into the
 * AllAskViewModel's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 伴随AsK里面的简单job
 * */
internal class UserSigAgainLoginMessage(private val model: AllAskViewModel,
                                        private val response: BaseResponse<String>) {
    operator fun invoke(){
        model.againLoginMsg.value = response.msg
    }
}
