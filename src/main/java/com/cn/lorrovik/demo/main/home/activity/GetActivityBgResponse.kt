/*
 * Fetches background image data by passing the given string to mainRepository.getBannerData and
 * returning its result unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal class GetActivityBgResponse(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: String,
) {
  /**
   * The result may be null, while the GetActivityBg classes take a non-null response, so a caller
   * has to handle null before handing the result on.
   */
  suspend operator fun invoke(): BaseListResponse<ActivityImgDataBean>? {
    return `$this_launch`.mainRepository.getBannerData(`$address`)
  }
}
