/*
 * Sets againLoginMsg to the response's msg, the same as the login path.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.beHelpDataMethod1_2(response: BaseResponse<Any>) {
    return againLoginMsg.setValue(response.msg)
}
