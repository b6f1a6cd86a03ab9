/*
 * Publishes a VIP response's message through againLoginMsg, also written by the zone re-login
 * setter.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

fun MineViewModel.setVipAgainLoginMsg(response: BaseResponse<UserVipVo>) {
  againLoginMsg.value = response.msg
}
