/*
 * Stores the whole VIP response, not just its data, in getVipInfoData.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

fun MineViewModel.setVipData(response: BaseResponse<UserVipVo>) {
  getVipInfoData.value = response
}
