/*
 * Suspend callable that fetches banner list data for a given key through the view model's
 * mainRepository and hands the response back to its caller.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Banner数据请求
 */
internal class BannerDataRequest(
    private val model: LocalBossViewModel,
    private val key: String
) : suspend (CoroutineScope) -> BaseListResponse<ActivityImgDataBean> {

    override suspend fun invoke(scope: CoroutineScope): BaseListResponse<ActivityImgDataBean> {
        // Returned as is, without checking its status.
        return model.mainRepository.getBannerData(key)
    }
}
