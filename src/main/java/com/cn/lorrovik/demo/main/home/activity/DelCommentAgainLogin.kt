/*
 * Copies a delete-comment reply's msg into the shared againLoginMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.delCommentAgainLogin(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
