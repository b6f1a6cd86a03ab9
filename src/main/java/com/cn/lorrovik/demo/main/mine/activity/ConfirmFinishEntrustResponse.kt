/*
 * A suspending call that passes orderId to mainRepository's confirm-finish request and returns its
 * response unchanged, so it must run in a coroutine.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 确认完成委托响应
 */
suspend fun MyOrderViewModel.requestConfirmFinishEntrust(orderId: String): BaseResponse<Any> {
    return mainRepository.confirmFinishEntrustData(orderId)
}
