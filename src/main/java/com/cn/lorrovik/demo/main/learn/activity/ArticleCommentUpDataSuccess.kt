/*
 * Stores the whole response, not just its message, in articleCommentUpData for observers.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setArticleCommentUpDataSuccess(response: BaseResponse<Any>) {
    articleCommentUpData.value = response
}
