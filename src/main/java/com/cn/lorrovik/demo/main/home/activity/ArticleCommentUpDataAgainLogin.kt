/*
 * Copies an article comment response's message into the detail view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.articleCommentUpDataAgainLogin(response: BaseResponse<Any>){
    againLoginMsg.value = response.msg
}
