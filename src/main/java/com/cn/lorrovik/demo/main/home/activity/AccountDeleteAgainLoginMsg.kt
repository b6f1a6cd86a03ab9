/*
 * Copies the response message into againLoginMsg, replacing whatever value it held.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun WithdrawViewModel.accountDeleteAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
