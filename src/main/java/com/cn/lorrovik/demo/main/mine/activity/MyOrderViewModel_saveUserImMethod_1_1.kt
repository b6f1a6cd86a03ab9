package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Publishes the response of a successful IM data save.
 */
internal class `MyOrderViewModel_saveUserImMethod_1$1`(private val model: MyOrderViewModel, private val response: BaseResponse<Any>) {
    /**
     * Stores the whole response, not only its data, for observers.
     */
    operator fun invoke() {
        model.saveUserImData.value = response
    }
}
