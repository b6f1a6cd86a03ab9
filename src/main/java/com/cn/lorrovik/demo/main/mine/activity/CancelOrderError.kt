/*
 * A cancel-order failure copies the response message into errorMsg, the same field accept-entrust
 * uses.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.cancelOrderError(response: BaseResponse<Any>){
    errorMsg.value = response.msg
}
