/*
 * Publishes a zone response's message through errorMsg, which other error setters also write.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

fun MineViewModel.setUserZoneErrorMsg(response: BaseResponse<UserZoneVo>) {
  errorMsg.value = response.msg
}
