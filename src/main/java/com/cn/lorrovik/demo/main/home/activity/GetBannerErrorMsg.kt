/*
 * Copies the msg of a banner list response into PlugLawyerListViewModel's errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal suspend fun PlugLawyerListViewModel.getBannerErrorMsg(
    it: BaseListResponse<ActivityImgDataBean>
) {
    errorMsg.value = it.msg
}
