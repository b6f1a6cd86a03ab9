/*
 * Copies the response msg into againLoginMsg, the same field the cancel-follow setter writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.setArticleCommitAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
