/*
 * Stores a complete list response of ActivityImgDataBean items in the view model's
 * getActivityBgData, so whatever reads that holder gets the entire response rather than just its
 * message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal class GetActivityBgLambda1(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseListResponse<ActivityImgDataBean>,
) {
  suspend operator fun invoke() {
    `$this_launch`.getActivityBgData.setValue(`$address`)
  }
}
