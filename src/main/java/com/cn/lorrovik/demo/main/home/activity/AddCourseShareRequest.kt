/*
 * Suspending call that passes the course id to model.mainRepository and returns its response as
 * is.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Description：课程分享
 */
suspend fun addCourseShareRequest(model: DirectoryDetailViewModel, courseId: String): BaseResponse<*> {
    return model.mainRepository.addCourseShareData(courseId)
}
