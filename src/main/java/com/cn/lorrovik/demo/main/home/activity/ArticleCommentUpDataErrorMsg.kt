/*
 * Copies the response msg into errorMsg, which the article-commit and cancel-follow error setters
 * also overwrite.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.setCommentUpDataErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
