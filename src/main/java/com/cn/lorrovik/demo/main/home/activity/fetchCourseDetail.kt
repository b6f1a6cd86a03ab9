/*
 * Suspends on mainRepository.getCourseDetailData, passing the params map after
 * GsonUtil.mapToJsonStrObj converts it, and returns that response unchanged with no error
 * handling.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean
import com.cn.lorrovik.tools.utils.GsonUtil

internal suspend fun CourseDetailViewModel.fetchCourseDetail(params: java.util.HashMap<String, Any>): BaseResponse<CourseDataBean> {
    return mainRepository.getCourseDetailData(GsonUtil.mapToJsonStrObj(params))
}
