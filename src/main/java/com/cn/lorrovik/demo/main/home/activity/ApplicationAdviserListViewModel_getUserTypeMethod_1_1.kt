/*
 * Stores the whole user-type response, status and message included, in the holder returned by
 * getGetUserTypeData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserTypeMethod_1_1(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<String>,
) {
  public fun invokeSuspend() {
    `$model`.getGetUserTypeData().value = `$response`
  }
}
