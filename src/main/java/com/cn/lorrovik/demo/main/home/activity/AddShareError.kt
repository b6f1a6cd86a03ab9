/*
 * Copies the message of a failed share response into errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.addShareError(response: BaseResponse<Any>){
    errorMsg.value = response.msg
}
