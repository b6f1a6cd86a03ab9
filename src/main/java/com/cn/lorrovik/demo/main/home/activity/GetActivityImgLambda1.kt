/*
 * Stores a whole image list response in getActivityImgData, a holder kept separate from
 * getActivityBgData even though both carry ActivityImgDataBean lists.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal class GetActivityImgLambda1(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseListResponse<ActivityImgDataBean>,
) {
  suspend operator fun invoke() {
    `$this_launch`.getActivityImgData.setValue(`$address`)
  }
}
