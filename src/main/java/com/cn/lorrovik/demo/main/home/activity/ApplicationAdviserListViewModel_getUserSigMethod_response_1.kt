/*
 * Fetches the signature response from the model's mainRepository; because the call suspends, it
 * must run inside a coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserSigMethod_response_1(
  private val `$model`: ApplicationAdviserListViewModel,
) {
  public suspend fun invokeSuspend(): BaseResponse<String> = `$model`.mainRepository.getUserSigData()
}
