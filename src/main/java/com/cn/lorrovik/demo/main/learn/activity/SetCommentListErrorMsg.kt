/*
 * Copies only the msg of a comment-list response into errorMsg and drops the rest of the response.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

fun LearnLawDetailViewModel.setCommentListErrorMsg(response: BaseResponse<SocialCommentPageTo>) {
    errorMsg.value = response.msg
}
