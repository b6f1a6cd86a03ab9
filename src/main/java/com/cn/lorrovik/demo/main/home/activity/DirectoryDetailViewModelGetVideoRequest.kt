/*
 * Requests video data by calling the same repository method as the course-detail request,
 * getCourseDetailData, with the stored course id.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

internal class DirectoryDetailViewModelGetVideoRequest(
    private val viewModel: DirectoryDetailViewModel,
    private val courseId: String
) {
    suspend operator fun invoke(): BaseResponse<CourseDataBean> {
        return viewModel.mainRepository.getCourseDetailData(courseId)
    }
}
