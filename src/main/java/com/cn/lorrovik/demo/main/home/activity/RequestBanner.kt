/*
 * Loads banner data for NewInviteViewModel, passing param straight through to
 * mainRepository.getBannerData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun NewInviteViewModel.requestBanner(param: String): BaseListResponse<ActivityImgDataBean> {
    return mainRepository.getBannerData(param)
}
