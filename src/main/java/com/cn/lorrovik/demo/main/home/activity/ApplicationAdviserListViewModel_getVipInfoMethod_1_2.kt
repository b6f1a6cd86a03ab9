/*
 * Stores only the VIP response's msg text in againLoginMsg; this class does not copy the UserVipVo
 * payload anywhere.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

internal class ApplicationAdviserListViewModel_getVipInfoMethod_1_2(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<UserVipVo>,
) {
  public fun invokeSuspend() {
    `$model`.againLoginMsg.value = `$response`.msg
  }
}
