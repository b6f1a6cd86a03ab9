/*
 * Stores the whole banner-list response in getBannerData, so the list and its msg stay together.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal fun LearnLawDetailViewModel.getBannerSuccess(response: BaseListResponse<ActivityImgDataBean>) {
    getBannerData.value = response
}
