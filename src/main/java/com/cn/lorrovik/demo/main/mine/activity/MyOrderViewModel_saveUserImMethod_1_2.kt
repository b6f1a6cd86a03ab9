package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Publishes the response message as a request to log in again.
 */
internal class `MyOrderViewModel_saveUserImMethod_1$2`(private val model: MyOrderViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() {
        // Publishes only the message; the rest of the response is dropped.
        model.againLoginMsg.value = response.msg
    }
}
