/*
 * Passes key straight to mainRepository.getBannerData and returns the response without checking or
 * altering it.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun HomeViewModel.bannerRequest(key:String):BaseListResponse<ActivityImgDataBean>{
    return mainRepository.getBannerData(key)
}
