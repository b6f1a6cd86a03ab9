/*
 * Invoking writes the course-detail response's msg into againLoginMsg, the same view-model field
 * the comment-list counterpart fills.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

class CourseDetailLoginUpdate(private val model: CourseDetailViewModel, private val response: BaseResponse<CourseDataBean>) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
