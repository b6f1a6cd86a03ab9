/*
 * Passes only the response's msg to errorMsg; other response fields are discarded.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.appOneLoginMethod1_3(response: BaseResponse<Any>) {
    return errorMsg.setValue(response.msg)
}
