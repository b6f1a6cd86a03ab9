/*
 * When cancelling an order calls for a new login, puts its message in againLoginMsg, which the
 * other order actions also write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.cancelOrderAgainLogin(response: BaseResponse<Any>){
    againLoginMsg.value = response.msg
}
