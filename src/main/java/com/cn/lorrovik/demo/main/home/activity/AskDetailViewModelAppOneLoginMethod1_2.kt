/*
 * Passes only the response's msg to againLoginMsg, dropping the rest of it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.appOneLoginMethod1_2(response: BaseResponse<Any>) {
    return againLoginMsg.setValue(response.msg)
}
