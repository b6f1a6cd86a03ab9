/*
 * When confirming a finished entrust calls for a new login, writes its message to againLoginMsg,
 * as the other order actions do.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.confirmFinishEntrustAgainLogin(response: BaseResponse<Any>){
    againLoginMsg.value = response.msg
}
