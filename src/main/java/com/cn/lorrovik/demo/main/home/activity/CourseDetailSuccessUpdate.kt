/*
 * Invoking stores the whole course-detail response in getCourseDetailData, overwriting the
 * previous value, so readers get its msg and payload together.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

class CourseDetailSuccessUpdate(private val model: CourseDetailViewModel, private val response: BaseResponse<CourseDataBean>) {
    suspend operator fun invoke() {
        model.getCourseDetailData.value = response
    }
}
