/*
 * Invoking writes the comment-list response's msg into the view model's againLoginMsg rather than
 * errorMsg, keeping this outcome apart from plain errors.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

class CommentListLoginUpdate(private val model: CourseDetailViewModel, private val response: BaseResponse<CommentDataBeans>) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
