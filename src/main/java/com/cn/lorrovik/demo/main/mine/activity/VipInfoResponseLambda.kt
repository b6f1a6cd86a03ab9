/*
 * Asks the view model's mainRepository for VIP info, taking no id, and returns that response.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

suspend fun vipInfoResponseLambda(
    viewModel: ConsultDetailViewModel
): BaseResponse<UserVipVo> {
    return viewModel.mainRepository.getVipInfoData()
}
