/*
 * Stores a string-typed BaseResponse in the model's getUserSigData value as a whole, not just its
 * msg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private class CourseDetailViewModelGetUserSigMethod1_1(val model:CourseDetailViewModel, val response:BaseResponse<String>) {
    operator fun invoke() {
            model.getUserSigData.value = response
        }
}
