/*
 * Copies the response msg into errorMsg, shared with the comment and cancel-follow error setters.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.setArticleCommitErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
