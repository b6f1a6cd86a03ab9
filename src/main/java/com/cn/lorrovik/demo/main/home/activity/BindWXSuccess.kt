/*
 * Stores the whole bind response, not just its message, in bindWXData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun WithdrawViewModel.bindWXSuccess(response: BaseResponse<Any>) {
    bindWXData.value = response
}
