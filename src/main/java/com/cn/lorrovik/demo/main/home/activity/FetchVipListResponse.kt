/*
 * Suspends until the view model's repository returns the VIP list, always passing it the fixed
 * argument 1, then returns that response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

suspend fun fetchVipListResponse(viewModel: OpenVipViewModel): BaseListResponse<VipBean> {
    return viewModel.mainRepository.getVipListData(1)
}
