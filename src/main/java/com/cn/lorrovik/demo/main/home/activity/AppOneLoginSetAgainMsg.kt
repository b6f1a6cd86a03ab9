/*
 * Copies a login response's msg into the view model's againLoginMsg. The class does this when
 * run() is called, and the private function does it directly.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginSetAgainMsg(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<Any>) {
    fun run(){
        model.againLoginMsg.value=response.msg
    }
}

private suspend fun appOneLoginSetAgainMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    model.againLoginMsg.value = response.msg
}
