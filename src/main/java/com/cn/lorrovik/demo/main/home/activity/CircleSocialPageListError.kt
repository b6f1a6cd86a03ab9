/*
 * Puts the page-list reply's msg into errorMsg, which the delete-comment error handler also
 * writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

fun ArticleDetailViewModel.circleSocialPageListError(response: BaseResponse<LearnPageListBean>) {
    errorMsg.value = response.msg
}
