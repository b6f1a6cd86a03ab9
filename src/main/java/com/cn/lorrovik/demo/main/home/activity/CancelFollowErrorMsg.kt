/*
 * Copies the response msg into errorMsg, so the latest of the three error setters wins.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.setCancelFollowErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
