/*
 * Invoking it copies the msg of the response given at construction into the AllAskViewModel's
 * errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordAskTimeErrorMessage(private val model: AllAskViewModel,
                                              private val response: BaseResponse<*>) {
    operator fun invoke(){
        model.errorMsg.value = response.msg
    }
}
