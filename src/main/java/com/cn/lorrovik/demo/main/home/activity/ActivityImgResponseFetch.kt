/*
 * Invoking suspends on mainRepository.getBannerData for the stored id and returns its list
 * response unchanged; any thrown exception reaches the caller.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

class ActivityImgResponseFetch(private val model: CourseDetailViewModel, private val id: String) {
    suspend operator fun invoke(): BaseListResponse<ActivityImgDataBean> {
        return model.mainRepository.getBannerData(id)
    }
}
