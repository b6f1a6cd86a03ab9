/*
 * Writes the account-list message into againLoginMsg, which the delete and bind handlers also
 * overwrite.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo

internal suspend fun WithdrawViewModel.getAccountListAgainLoginMsg(response: BaseListResponse<PayInfoVo>) {
    againLoginMsg.value = response.msg
}
