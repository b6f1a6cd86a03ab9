/*
 * Stores the whole banner list response, not only its items, in PlugLawyerListViewModel's
 * getBannerData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal suspend fun PlugLawyerListViewModel.getBannerSuccess(
    it: BaseListResponse<ActivityImgDataBean>
) {
    getBannerData.value = it
}
