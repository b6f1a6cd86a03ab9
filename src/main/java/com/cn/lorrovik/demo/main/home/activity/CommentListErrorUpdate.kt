/*
 * Invoking writes the msg of a failed comment-list response into the view model's errorMsg,
 * replacing whatever message it held.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

class CommentListErrorUpdate(private val model: CourseDetailViewModel, private val response: BaseResponse<CommentDataBeans>) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
