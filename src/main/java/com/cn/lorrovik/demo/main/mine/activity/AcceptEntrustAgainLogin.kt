/*
 * When accepting an entrust calls for a new login, stores the response message in againLoginMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.acceptEntrustAgainLogin(response: BaseResponse<Any>){
    againLoginMsg.value = response.msg
}
