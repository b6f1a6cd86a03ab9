/*
 * Publishes the whole comment-list response, not only its data, to getCommentListData, so readers
 * of that value also receive its msg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CommentDataBeans

/**
 * Description：获取课程留言列表数据处理
 */
fun getCommentListSuccess(model: DirectoryDetailViewModel, response: BaseResponse<CommentDataBeans>) {
    model.getCommentListData.value = response
}
