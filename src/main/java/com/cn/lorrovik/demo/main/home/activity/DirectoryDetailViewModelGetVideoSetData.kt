/*
 * Hands a course-detail response to the view model's video holder, replacing whatever value it
 * held before.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

internal class DirectoryDetailViewModelGetVideoSetData(
    private val viewModel: DirectoryDetailViewModel,
    private val response: BaseResponse<CourseDataBean>
) {
    operator fun invoke() {
        viewModel.getVideoData.value = response
    }
}
