package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the bind response's message in errorMsg, replacing the previous value.
 */
internal suspend fun WithdrawViewModel.bindWXErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
