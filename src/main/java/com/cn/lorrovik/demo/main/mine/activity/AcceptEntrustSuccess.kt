/*
 * Stores the whole accept-entrust response, not just its message, in acceptEntrustData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.acceptEntrustSuccess(response: BaseResponse<Any>){
    acceptEntrustData.value = response
}
