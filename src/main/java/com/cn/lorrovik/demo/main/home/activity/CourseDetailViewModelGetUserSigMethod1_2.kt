/*
 * Writes only the msg of a string-typed response into the model's againLoginMsg value, leaving
 * other fields unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private class CourseDetailViewModelGetUserSigMethod1_2(val model:CourseDetailViewModel, val response:BaseResponse<String>) {
    operator fun invoke() {
            model.againLoginMsg.value = response.msg
        }
}
