/*
 * Fetches banner data for the given type by delegating to mainRepository.getBannerData and
 * returning its response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal suspend fun PlugLawyerListViewModel.getBannerRequest(
    type: String
): BaseListResponse<ActivityImgDataBean> {
    return mainRepository.getBannerData(type)
}
