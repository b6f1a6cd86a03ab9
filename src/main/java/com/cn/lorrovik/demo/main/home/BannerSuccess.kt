/*
 * Stores the whole ActivityImgDataBean response in getBannerData, a different field from the
 * getBannerData1 that banner1Success sets.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun HomeViewModel.bannerSuccess(response: BaseListResponse<ActivityImgDataBean>){
    getBannerData.value = response
}
