/*
 * Publishes the play-time response's message through the view model's againLoginMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.addPlayTimeAgainLogin(response: BaseResponse<Any>){
    againLoginMsg.value = response.msg
}
