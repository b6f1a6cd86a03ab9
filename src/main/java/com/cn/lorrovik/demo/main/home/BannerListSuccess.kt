/*
 * Stores the full LyyLoginIpVo list response, the type bannerListRequest returns, in
 * getBannerListData without changing it.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo

suspend fun HomeViewModel.bannerListSuccess(response: BaseListResponse<LyyLoginIpVo>){
    getBannerListData.value = response
}
