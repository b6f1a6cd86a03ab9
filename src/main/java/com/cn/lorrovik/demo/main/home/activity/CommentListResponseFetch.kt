/*
 * Invoking suspends on mainRepository.getCourseCommentListData for the stored id and returns the
 * response unchanged; exceptions are not caught here.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

class CommentListResponseFetch(private val model: CourseDetailViewModel, private val id: String) {
    suspend operator fun invoke(): BaseResponse<CommentDataBeans> {
        return model.mainRepository.getCourseCommentListData(id)
    }
}
