/*
 * Stores a list response of LyyVipEquityVo items in the view model's getVipPowerListData,
 * replacing any value held there before.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo

fun publishVipPowerList(
    viewModel: OpenVipViewModel,
    response: BaseListResponse<LyyVipEquityVo>
) {
    viewModel.getVipPowerListData.value = response
}
