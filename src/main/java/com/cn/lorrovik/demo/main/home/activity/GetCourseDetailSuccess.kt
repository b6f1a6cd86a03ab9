/*
 * Hands the full course-detail response to getCourseDetailData rather than unwrapping it, so
 * readers of that value get its msg too.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

/**
 * Description：获取课程详情数据处理
 */
fun getCourseDetailSuccess(model: DirectoryDetailViewModel, response: BaseResponse<CourseDataBean>) {
    model.getCourseDetailData.value = response
}
