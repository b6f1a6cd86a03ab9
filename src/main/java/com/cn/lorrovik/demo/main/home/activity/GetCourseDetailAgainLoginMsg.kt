/*
 * Writes a course-detail response's msg to againLoginMsg, the field shared with the comment-list
 * and course-share login handlers.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBean

/**
 * Description：登录无效操作
 */
fun getCourseDetailAgainLoginMsg(model: DirectoryDetailViewModel, response: BaseResponse<CourseDataBean>){
    model.againLoginMsg.value = response.msg
}
