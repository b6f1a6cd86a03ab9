/*
 * Suspending call that passes cancel-order for groupId to mainRepository, so it must run inside a
 * coroutine.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyOrderViewModel.cancelOrderRequest(groupId:String): BaseResponse<Any> {
    return mainRepository.cancelOrderData(groupId)
}
