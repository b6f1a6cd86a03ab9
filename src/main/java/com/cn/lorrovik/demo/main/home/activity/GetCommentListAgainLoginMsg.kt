/*
 * Sets the view model's againLoginMsg to a comment-list response's msg, the same field the
 * course-share and course-detail login handlers write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

/**
 * Description：登录无效操作
 */
fun getCommentListAgainLoginMsg(model: DirectoryDetailViewModel, response: BaseResponse<CommentDataBeans>){
    model.againLoginMsg.value = response.msg
}
