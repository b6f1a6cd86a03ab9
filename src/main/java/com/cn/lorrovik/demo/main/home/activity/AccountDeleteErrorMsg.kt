/*
 * Copies the response message into errorMsg, overwriting any earlier value held there.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun WithdrawViewModel.accountDeleteErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
