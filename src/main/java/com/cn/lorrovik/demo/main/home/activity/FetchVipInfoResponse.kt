/*
 * Suspends until the view model's repository returns VIP info, then hands that response back to
 * the caller unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

suspend fun fetchVipInfoResponse(
    viewModel: OpenVipViewModel
): BaseResponse<UserVipVo> {
    return viewModel.mainRepository.getVipInfoData()
}
