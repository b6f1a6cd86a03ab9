package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Keeps only msg, and errorMsg is shared with the address-list path.
 */
internal class AppOneLoginSetErrorMsg(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<Any>) {
    fun run(){
        model.errorMsg.value=response.msg
    }
}
