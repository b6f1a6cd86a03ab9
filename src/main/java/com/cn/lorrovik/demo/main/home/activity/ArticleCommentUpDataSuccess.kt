/*
 * Stores the whole successful article comment response in articleCommentUpData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.articleCommentUpDataSuccess(response: BaseResponse<Any>){
    articleCommentUpData.value = response
}
