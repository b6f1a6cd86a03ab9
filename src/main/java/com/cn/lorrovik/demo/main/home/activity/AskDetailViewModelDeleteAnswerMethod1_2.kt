/*
 * Sets againLoginMsg from the response's msg, as the other two flows do.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.deleteAnswerMethod1_2(response: BaseResponse<Any>) {
    return againLoginMsg.setValue(response.msg)
}
