/*
 * Stores a BaseResponse<Any> in the model's shumeiTestVerifyLoginData value; because the payload
 * is typed Any, this setter accepts any response body.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private class CourseDetailViewModelShumeiTestVerifyLoginMethod1_1(val model:CourseDetailViewModel, val response:BaseResponse<Any>) {
    operator fun invoke() {
            model.shumeiTestVerifyLoginData.value = response
        }
}
