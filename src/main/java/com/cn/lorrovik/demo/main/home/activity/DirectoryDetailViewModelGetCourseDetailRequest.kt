/*
 * Fetches course detail for the stored course id by suspending on the view model's repository and
 * returning its response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

internal class DirectoryDetailViewModelGetCourseDetailRequest(
    private val viewModel: DirectoryDetailViewModel,
    private val courseId: String
) {
    suspend operator fun invoke(): BaseResponse<CourseDataBean> {
        return viewModel.mainRepository.getCourseDetailData(courseId)
    }
}
