/*
 * Takes the msg of a background-image list response and sets it on againLoginMsg, the same holder
 * that AppOneLoginLambda2 fills from login responses.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal class GetActivityBgLambda2(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseListResponse<ActivityImgDataBean>,
) {
  suspend operator fun invoke() {
    `$this_launch`.againLoginMsg.setValue(`$address`.msg)
  }
}
