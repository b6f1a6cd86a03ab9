/*
 * Stores only the signature response's msg text in againLoginMsg; the rest of the response is
 * dropped here.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserSigMethod_1_2(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<String>,
) {
  public fun invokeSuspend() {
    `$model`.againLoginMsg.value = `$response`.msg
  }
}
