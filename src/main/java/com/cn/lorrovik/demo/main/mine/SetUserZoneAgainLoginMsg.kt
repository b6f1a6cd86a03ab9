/*
 * Publishes a zone response's message through againLoginMsg, leaving the response data unused.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

fun MineViewModel.setUserZoneAgainLoginMsg(response: BaseResponse<UserZoneVo>) {
  againLoginMsg.value = response.msg
}
