/*
 * Publishes a course-detail response by assigning it whole to the view model's error holder, where
 * its observers can read it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

internal class DirectoryDetailViewModelGetCourseDetailSetError(
    private val viewModel: DirectoryDetailViewModel,
    private val response: BaseResponse<CourseDataBean>
) {
    operator fun invoke() {
        viewModel.getCourseDetailErrorData.value = response
    }
}
