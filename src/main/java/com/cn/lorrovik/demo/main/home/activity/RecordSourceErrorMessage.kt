/*
 * Two handlers that copy the msg of a BaseResponse<Int> into a view model's errorMsg value: one
 * for AllAskViewModel, called through invoke, and one for ShowTypeViewModel, called through
 * execute.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordSourceErrorMessage(private val model: AllAskViewModel,
                                        private val response: BaseResponse<Int>) {
    operator fun invoke(){
        model.errorMsg.value = response.msg
    }
}

class ShowTypeRecordSourceErrorMessage(private val model: ShowTypeViewModel, private val response: BaseResponse<Int>) {

    fun execute() {
        model.errorMsg.value = response.msg

    }
}
