/*
 * Makes the same mainRepository.getBannerData call as fetchBanner, passing the string through and
 * returning the list response untouched.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

private suspend fun AllAskViewModel.fetchBannerLoopResponse(
    hashMapOf: String
): BaseListResponse<ActivityImgDataBean> {
    return mainRepository.getBannerData(hashMapOf)
}
