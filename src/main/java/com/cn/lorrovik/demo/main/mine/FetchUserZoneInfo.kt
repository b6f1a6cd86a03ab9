/*
 * Suspends while the view model's repository loads user zone info for the given key.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

suspend fun fetchUserZoneInfo(viewModel: MineViewModel, key: String): BaseResponse<UserZoneVo> {
  return viewModel.mainRepository.getUserZoneInfoData(key)
}
