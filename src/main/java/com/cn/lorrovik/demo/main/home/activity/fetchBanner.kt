/*
 * Suspends on mainRepository.getBannerData with the given string and returns that list response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

private suspend fun AllAskViewModel.fetchBanner(
    hashMapOf: String
): BaseListResponse<ActivityImgDataBean> {
    return mainRepository.getBannerData(hashMapOf)
}
