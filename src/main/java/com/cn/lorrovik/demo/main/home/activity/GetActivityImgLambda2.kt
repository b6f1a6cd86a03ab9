/*
 * Routes the msg of an image list response into againLoginMsg, so that holder receives messages
 * from the login, background and image requests alike.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal class GetActivityImgLambda2(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseListResponse<ActivityImgDataBean>,
) {
  suspend operator fun invoke() {
    `$this_launch`.againLoginMsg.setValue(`$address`.msg)
  }
}
