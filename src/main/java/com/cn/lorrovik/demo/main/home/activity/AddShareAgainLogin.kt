/*
 * Copies a share response's message into againLoginMsg, as the play-time handler does.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.addShareAgainLogin(response: BaseResponse<Any>){
    againLoginMsg.value = response.msg
}
