/*
 * Invoking stores the entire failed course-detail response in getCourseDetailErrorData, so all its
 * fields stay available, not only the msg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

class CourseDetailErrorUpdate(private val model: CourseDetailViewModel, private val response: BaseResponse<CourseDataBean>) {
    suspend operator fun invoke() {
        model.getCourseDetailErrorData.value = response
    }
}
