/*
 * Stores a fetched VIP info response in the view model's getVipInfoData, replacing any value held
 * there before.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

fun publishVipInfo(
    viewModel: OpenVipViewModel,
    response: BaseResponse<UserVipVo>
) {
    viewModel.getVipInfoData.value = response
}
