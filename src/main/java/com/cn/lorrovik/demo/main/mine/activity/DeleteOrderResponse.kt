/*
 * A suspending call that passes orderId to mainRepository's delete-order request and returns its
 * response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 删除订单响应
 */
suspend fun MyOrderViewModel.requestDeleteOrder(orderId: String): BaseResponse<Any> {
    return mainRepository.deleteOrderData(orderId)
}
