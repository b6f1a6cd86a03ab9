/*
 * Stores the whole VIP response, meaning its UserVipVo payload, status and message together, in
 * the holder from getGetVipInfoData, without unpacking anything.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

internal class ApplicationAdviserListViewModel_getVipInfoMethod_1_1(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<UserVipVo>,
) {
  public fun invokeSuspend() {
    `$model`.getGetVipInfoData().value = `$response`
  }
}
