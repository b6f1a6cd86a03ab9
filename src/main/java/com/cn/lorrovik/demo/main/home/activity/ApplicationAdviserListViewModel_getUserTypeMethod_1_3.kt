/*
 * Stores only the user-type response's msg text in errorMsg, leaving the other response fields
 * unused here.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserTypeMethod_1_3(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<String>,
) {
  public fun invokeSuspend() {
    `$model`.errorMsg.value = `$response`.msg
  }
}
