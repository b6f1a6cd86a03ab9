package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

/**
 * 获取轮播图广告接口
 */
suspend fun HomeViewModel.getBannerMethod1Response(spaceIndentify: String):
        BaseListResponse<ActivityImgDataBean> = mainRepository.getBannerData(spaceIndentify)
