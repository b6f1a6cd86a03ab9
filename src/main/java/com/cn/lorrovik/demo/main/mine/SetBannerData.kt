/*
 * Stores the banner response as-is in getBannerData; a null response is stored too, overwriting
 * earlier data.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun MineViewModel.setBannerData(response: BaseListResponse<ActivityImgDataBean>?) {
    getBannerData.value = response
}
