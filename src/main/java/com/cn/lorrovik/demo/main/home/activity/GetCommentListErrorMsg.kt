/*
 * Stores a comment-list response's msg in errorMsg, which the course-share error handler also
 * writes, so the latest assignment wins.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

/**
 * Description：获取留言列表失败提示文案
 */
fun getCommentListErrorMsg(model: DirectoryDetailViewModel, response: BaseResponse<CommentDataBeans>){
    model.errorMsg.value = response.msg
}
