/*
 * Stores the whole response, not just its msg, in the view model's cancelFollowData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ArticleDetailViewModel.setCancelFollowResult(response: BaseResponse<Any>) {
    cancelFollowData.value = response
}
