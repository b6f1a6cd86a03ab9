/*
 * Copies the msg of a banner list response into PlugLawyerListViewModel's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal suspend fun PlugLawyerListViewModel.getBannerAgainMsg(
    it: BaseListResponse<ActivityImgDataBean>
) {
    againLoginMsg.value = it.msg
}
