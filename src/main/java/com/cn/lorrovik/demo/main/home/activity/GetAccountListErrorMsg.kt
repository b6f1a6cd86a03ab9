/*
 * Writes the account-list message into errorMsg, a field the delete and bind error handlers also
 * write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo

internal suspend fun WithdrawViewModel.getAccountListErrorMsg(response: BaseListResponse<PayInfoVo>) {
    errorMsg.value = response.msg
}
