package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Publishes the response message as an error.
 */
internal class `MyOrderViewModel_saveUserImMethod_1$3`(private val model: MyOrderViewModel, private val response: BaseResponse<Any>) {
    operator fun invoke() {
        // Same message field as the re-login case, published as an error.
        model.errorMsg.value = response.msg
    }
}
