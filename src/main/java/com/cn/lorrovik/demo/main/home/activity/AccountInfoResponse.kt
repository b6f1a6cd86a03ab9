/*
 * Suspends while the view model's repository fetches account info, then returns the whole response
 * so callers can choose which handler gets it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean

suspend fun accountInfoResponse(model: OpenVipViewModel): BaseResponse<AccountInfoBean> {
    val data = model.mainRepository.getAccountInfo()
    return data
}
