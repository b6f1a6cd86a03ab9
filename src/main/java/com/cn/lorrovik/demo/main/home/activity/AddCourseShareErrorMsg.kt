/*
 * Puts the msg of a failed course-share response into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Description：课程分享失败提示文案
 */
fun addCourseShareErrorMsg(model: DirectoryDetailViewModel, response: BaseResponse<Any>) {
    model.errorMsg.value = response.msg
}
