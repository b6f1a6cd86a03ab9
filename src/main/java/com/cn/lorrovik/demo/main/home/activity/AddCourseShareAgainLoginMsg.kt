/*
 * Copies the msg of a course-share response into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Description：课程分享登录无效提示文案
 */
fun addCourseShareAgainLoginMsg(model: DirectoryDetailViewModel, response: BaseResponse<Any>) {
    model.againLoginMsg.value = response.msg
}
