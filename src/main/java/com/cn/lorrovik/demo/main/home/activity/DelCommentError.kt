/*
 * Copies a delete-comment reply's msg into the shared errorMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.delCommentError(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
