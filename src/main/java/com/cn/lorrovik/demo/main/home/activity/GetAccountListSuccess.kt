/*
 * Stores the full PayInfoVo list response in getAccountListData, replacing any earlier list
 * response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo

internal suspend fun WithdrawViewModel.getAccountListSuccess(response: BaseListResponse<PayInfoVo>) {
    getAccountListData.value = response
}
