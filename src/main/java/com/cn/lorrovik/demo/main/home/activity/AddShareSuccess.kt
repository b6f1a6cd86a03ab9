/*
 * Stores the whole successful share response in addShareData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.addShareSuccess(response: BaseResponse<Any>){
    addShareData.value = response
}
