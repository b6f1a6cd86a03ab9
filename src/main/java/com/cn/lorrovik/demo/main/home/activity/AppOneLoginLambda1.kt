/*
 * Hands a login response to the view model by storing the whole response object in its
 * loginCodeData holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginLambda1(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseResponse<Any>,
) {
  suspend operator fun invoke() {
    `$this_launch`.loginCodeData.setValue(`$address`)
  }
}
