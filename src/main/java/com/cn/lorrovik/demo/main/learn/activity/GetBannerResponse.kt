/*
 * Suspending extension that passes the token straight to mainRepository.getBannerData and returns
 * its banner list response as is.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun LearnLawDetailViewModel.getBannerResponse(token: String): BaseListResponse<ActivityImgDataBean> {
    return mainRepository.getBannerData(token)
}
