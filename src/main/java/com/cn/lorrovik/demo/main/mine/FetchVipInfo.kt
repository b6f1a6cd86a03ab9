/*
 * Suspends until the view model's repository returns the VIP info response.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

suspend fun fetchVipInfo(viewModel: MineViewModel): BaseResponse<UserVipVo> {
  return viewModel.mainRepository.getVipInfoData()
}
