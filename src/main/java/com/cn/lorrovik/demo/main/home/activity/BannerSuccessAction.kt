/*
 * Publishes the whole banner list response, not just its msg, as the view model's getBannerData
 * value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

/**
 * @ClassName BannerSuccessAction
 */
internal class BannerSuccessAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) {
    fun execute() {
        // 请求成功
        model.getBannerData.value = response
    }
}
