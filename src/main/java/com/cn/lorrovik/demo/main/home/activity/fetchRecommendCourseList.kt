/*
 * Suspends on mainRepository.getCourseListData with the type string as given and returns its
 * response unchanged, with no conversion or error handling.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBeans

internal suspend fun CourseDetailViewModel.fetchRecommendCourseList(type: String): BaseResponse<CourseDataBeans> {
    return mainRepository.getCourseListData(type)
}
