/*
 * An accept-entrust failure puts its message in errorMsg, which cancel-order also writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.acceptEntrustError(response: BaseResponse<Any>){
    errorMsg.value = response.msg
}
