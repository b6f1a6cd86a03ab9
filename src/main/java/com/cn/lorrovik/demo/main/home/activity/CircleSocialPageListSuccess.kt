/*
 * Stores the whole page-list reply, msg included, in circleSocialPageListData rather than only its
 * payload.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

fun ArticleDetailViewModel.circleSocialPageListSuccess(response: BaseResponse<LearnPageListBean>) {
    circleSocialPageListData.value = response
}
