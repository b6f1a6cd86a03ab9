/*
 * Hands a fetched signature response to the view model by storing the whole BaseResponse, status
 * and message included, in getGetUserSigData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserSigMethod_1_1(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<String>,
) {
  public fun invokeSuspend() {
    `$model`.getGetUserSigData().value = `$response`
  }
}
