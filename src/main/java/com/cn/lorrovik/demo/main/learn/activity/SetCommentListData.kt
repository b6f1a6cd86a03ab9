/*
 * Stores the whole comment-list response, not only its msg, in getCommentListData, replacing any
 * earlier value.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

fun LearnLawDetailViewModel.setCommentListData(response: BaseResponse<SocialCommentPageTo>) {
    getCommentListData.value = response
}
