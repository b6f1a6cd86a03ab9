/*
 * Invoking it copies the response's msg into the AllAskViewModel's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class UserSigErrorMessage(private val model: AllAskViewModel,
                                 private val response: BaseResponse<String>) {
    operator fun invoke(){
        model.errorMsg.value = response.msg
    }
}
