/*
 * Publishes the whole banner image list response into getBannerLoopData, replacing the holder's
 * previous value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun getBannerLoopSetData(
    model: AllAskViewModel,
    response: BaseListResponse<ActivityImgDataBean>
) {
    model.getBannerLoopData.value = response
}
