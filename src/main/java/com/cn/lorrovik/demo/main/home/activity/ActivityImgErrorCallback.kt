/*
 * Invoking an instance copies the msg of a failed ActivityImgDataBean list response into the view
 * model's errorMsg, replacing any earlier value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

class ActivityImgErrorCallback(private val model: CourseDetailViewModel, private val response: BaseListResponse<ActivityImgDataBean>) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
