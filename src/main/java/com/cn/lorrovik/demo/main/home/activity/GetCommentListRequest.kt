/*
 * Fetches a course's comment list through model.mainRepository; unlike the course-share request,
 * the response keeps its CommentDataBeans type.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

/**
 * Description：获取课程留言列表
 */
suspend fun getCommentListRequest(model: DirectoryDetailViewModel, courseId: String): BaseResponse<CommentDataBeans> {
    return model.mainRepository.getCourseCommentListData(courseId)
}
