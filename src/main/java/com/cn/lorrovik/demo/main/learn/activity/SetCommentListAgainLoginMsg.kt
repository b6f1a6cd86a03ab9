/*
 * Copies only the msg of a comment-list response into againLoginMsg, the same field that
 * setUpVideoDetailAgainLoginMsg writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

fun LearnLawDetailViewModel.setCommentListAgainLoginMsg(response: BaseResponse<SocialCommentPageTo>) {
    againLoginMsg.value = response.msg
}
