/*
 * Puts the page-list reply's msg into againLoginMsg, which the delete-comment re-login handler
 * also writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

fun ArticleDetailViewModel.circleSocialPageListAgainLogin(response: BaseResponse<LearnPageListBean>) {
    againLoginMsg.value = response.msg
}
