/*
 * Stores the whole banner list response, msg included, as the view model's getBannerData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal fun NewInviteViewModel.updateBannerData(response: BaseListResponse<ActivityImgDataBean>) {
    getBannerData.value = response
}
