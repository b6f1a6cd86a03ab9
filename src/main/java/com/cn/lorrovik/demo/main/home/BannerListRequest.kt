/*
 * Forwards both string arguments, in the same order, to mainRepository.getBannerListData and
 * returns its result as is, suspending meanwhile.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo

suspend fun HomeViewModel.bannerListRequest(first: String,second:String):BaseListResponse<LyyLoginIpVo>{
    return mainRepository.getBannerListData(first,second)
}
