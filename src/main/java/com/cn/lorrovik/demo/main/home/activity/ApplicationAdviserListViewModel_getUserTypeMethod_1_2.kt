/*
 * Stores only the user-type response's msg text in againLoginMsg; the other response fields are
 * not copied.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ApplicationAdviserListViewModel_getUserTypeMethod_1_2(
  private val `$model`: ApplicationAdviserListViewModel,
  private val `$response`: BaseResponse<String>,
) {
  public fun invokeSuspend() {
    `$model`.againLoginMsg.value = `$response`.msg
  }
}
