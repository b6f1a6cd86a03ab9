/*
 * Stores the whole successful play-time response, not just its message, in addPlayTimeData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.addPlayTimeSuccess(response: BaseResponse<Any>){
    addPlayTimeData.value = response
}
