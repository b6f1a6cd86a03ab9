/*
 * Invoking stores the whole comment-list response in getCommentListData, not just its msg or
 * payload, replacing any earlier value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

class CommentListSuccessUpdate(private val model: CourseDetailViewModel, private val response: BaseResponse<CommentDataBeans>) {
    suspend operator fun invoke() {
        model.getCommentListData.value = response
    }
}
