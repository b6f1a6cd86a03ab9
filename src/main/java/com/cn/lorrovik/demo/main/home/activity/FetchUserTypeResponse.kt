/*
 * Suspends until the view model's repository returns base info for mobile, passing that response
 * back unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun fetchUserTypeResponse(
    viewModel: OpenVipViewModel,
    mobile: String
): BaseResponse<String> {
    return viewModel.mainRepository.getBaseInfoData(mobile)
}
