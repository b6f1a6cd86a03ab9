/*
 * Stores the whole ActivityImgDataBean list response in getBannerData1 unchanged, so every field
 * stays available to readers.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun HomeViewModel.banner1Success(response: BaseListResponse<ActivityImgDataBean>){
    getBannerData1.value = response
}
