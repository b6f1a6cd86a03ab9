package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Publishes the whole response object, not only its msg, to observers.
 */
internal class AppOneLoginSetLoginCode(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<Any>) {
    fun run(){
        model.loginCodeData.value=response
    }
}
