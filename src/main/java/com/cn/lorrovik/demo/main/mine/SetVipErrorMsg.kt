/*
 * Publishes a VIP response's message through errorMsg, and any later error setter overwrites it.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

fun MineViewModel.setVipErrorMsg(response: BaseResponse<UserVipVo>) {
  errorMsg.value = response.msg
}
