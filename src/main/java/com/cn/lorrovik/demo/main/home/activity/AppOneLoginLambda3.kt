/*
 * Copies the msg text of a login response into the view model's errorMsg; the response object
 * itself is not kept.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginLambda3(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseResponse<Any>,
) {
  suspend operator fun invoke() {
    `$this_launch`.errorMsg.setValue(`$address`.msg)
  }
}
