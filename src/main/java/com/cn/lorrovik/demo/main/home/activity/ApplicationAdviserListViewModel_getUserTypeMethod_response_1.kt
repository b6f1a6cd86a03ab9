/*
 * Fetches the user-type response through mainRepository.getBaseInfoData with the captured type
 * string, so it must run inside a coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserTypeMethod_response_1(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$type`: String,
) {
  public suspend fun invokeSuspend(): BaseResponse<String> =
      `$model`.mainRepository.getBaseInfoData(`$type`)
}
