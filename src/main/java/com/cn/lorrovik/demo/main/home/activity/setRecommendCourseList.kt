/*
 * Assigns the whole recommend-list response object to getRecommendCourseListData without checking
 * or unpacking any of it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBeans

internal fun CourseDetailViewModel.setRecommendCourseList(response: BaseResponse<CourseDataBeans>) {
    getRecommendCourseListData.value = response
}
