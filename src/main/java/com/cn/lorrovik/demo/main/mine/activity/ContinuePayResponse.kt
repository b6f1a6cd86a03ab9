/*
 * A suspending call that passes orderId to mainRepository's continue-pay request and returns its
 * response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 继续支付响应
 */
suspend fun MyOrderViewModel.requestContinuePay(orderId: String): BaseResponse<Any> {
    return mainRepository.continuePayData(orderId)
}
