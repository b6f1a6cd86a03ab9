/*
 * Sets errorMsg from the msg of a background-image list response; AppOneLoginLambda3 writes the
 * same holder from login responses.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal class GetActivityBgLambda3(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: BaseListResponse<ActivityImgDataBean>,
) {
  suspend operator fun invoke() {
    `$this_launch`.errorMsg.setValue(`$address`.msg)
  }
}
