/*
 * Stores only the signature response's msg text in errorMsg, so observers of that field see the
 * message alone.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserSigMethod_1_3(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<String>,
) {
  public fun invokeSuspend() {
    `$model`.errorMsg.value = `$response`.msg
  }
}
