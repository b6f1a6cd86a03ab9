/*
 * Copies a response's msg into the againLoginMsg value of two view model types.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyLearnLawViewModel.publishAgainLoginMsg(result: BaseResponse<Any>) {
        againLoginMsg.value = result.msg
}

/**
 * Token失效
 */
internal inline fun UserBaseInfoViewModel.publishAgainLoginMsg(response: BaseResponse<Any>) {
    // Inlined at each call site; only msg is kept from the response.
    againLoginMsg.value = response.msg
}
