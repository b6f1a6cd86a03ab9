/*
 * Assigns the entire banner list response, unchanged, to the view model's getBannerData property.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

private fun AllAskViewModel.setGetBannerData(it: BaseListResponse<ActivityImgDataBean>) {
    getBannerData.value = it
}
