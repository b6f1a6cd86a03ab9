/*
 * Stores the full delete-comment reply, msg included, in delCommentData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.delCommentSuccess(response: BaseResponse<Any>) {
    delCommentData.value = response
}
