/*
 * Copies the message of a failed play-time response into errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.addPlayTimeError(response: BaseResponse<Any>){
    errorMsg.value = response.msg
}
