/*
 * Stores the whole zone response, not just its data, in getUserZoneInfoData.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

fun MineViewModel.setUserZoneData(response: BaseResponse<UserZoneVo>) {
  getUserZoneInfoData.value = response
}
