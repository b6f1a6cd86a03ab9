/*
 * Copies the response msg into againLoginMsg, also written by the article-commit setter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.setCancelFollowAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
