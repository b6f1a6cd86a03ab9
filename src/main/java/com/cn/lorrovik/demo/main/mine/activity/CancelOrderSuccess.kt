/*
 * Keeps the full cancel-order response, not just its message, in cancelOrderData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.cancelOrderSuccess(response: BaseResponse<Any>){
    cancelOrderData.value = response
}
