/*
 * Puts the response message into againLoginMsg, the same field the play-time and share handlers
 * write.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setArticleCommentUpDataAgainLogin(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
