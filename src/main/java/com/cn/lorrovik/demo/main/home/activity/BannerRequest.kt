/*
 * Fetches banner data by handing the stored requestParam unchanged to the view model's
 * mainRepository.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

/**
 * @ClassName BannerRequest
 */
internal class BannerRequest(
    private val model: LocalLawyerViewModel,
    private val requestParam: String
) {
    /**
     * Suspends until the repository returns; any exception it throws reaches the caller.
     */
    suspend fun execute(): BaseListResponse<ActivityImgDataBean> {
        return model.mainRepository.getBannerData(requestParam)
    }
}
