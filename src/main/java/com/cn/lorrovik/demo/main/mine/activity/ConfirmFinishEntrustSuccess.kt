/*
 * Stores the full confirm-finish-entrust response in confirmFinishEntrustData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun MyOrderViewModel.confirmFinishEntrustSuccess(response: BaseResponse<Any>){
    confirmFinishEntrustData.value = response
}
