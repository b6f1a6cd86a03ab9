/*
 * Forwards only the msg text of a login response into the view model's againLoginMsg and drops the
 * rest of the response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginLambda2(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseResponse<Any>,
) {
  suspend operator fun invoke() {
    `$this_launch`.againLoginMsg.setValue(`$address`.msg)
  }
}
