/*
 * Publishes the whole UserVipVo response, not just its msg, through the view model's
 * getVipInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

suspend fun vipInfoSuccessLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<UserVipVo>
) {
    viewModel.getVipInfoData.value = response
}
