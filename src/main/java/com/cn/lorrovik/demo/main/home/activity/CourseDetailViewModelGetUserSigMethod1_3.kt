/*
 * Writes only the msg of a string-typed response into the model's errorMsg value, leaving other
 * fields unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private class CourseDetailViewModelGetUserSigMethod1_3(val model:CourseDetailViewModel, val response:BaseResponse<String>) {
    operator fun invoke() {
            model.errorMsg.value = response.msg
        }
}
