/*
 * Stores a fetched VIP list response in the view model's getVipListData, replacing whatever value
 * was held there before.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

fun publishVipList(
    viewModel: OpenVipViewModel,
    response: BaseListResponse<VipBean>
) {
    viewModel.getVipListData.value = response
}
