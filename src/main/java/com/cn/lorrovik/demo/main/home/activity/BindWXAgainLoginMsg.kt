package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the bind response's message in againLoginMsg, replacing the previous value.
 */
internal suspend fun WithdrawViewModel.bindWXAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
