package com.cn.lorrovik.demo.main.home.activity

internal class AppOneLoginResponse(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: String,
) {
  /**
   * The repository result comes back typed as Any?, so callers must cast and null-check it.
   */
  suspend operator fun invoke(): Any? {
    return `$this_launch`.getMainRepository().appOneLoginData(`$address`)
  }
}
