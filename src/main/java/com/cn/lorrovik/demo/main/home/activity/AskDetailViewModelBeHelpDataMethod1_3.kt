/*
 * Sets errorMsg to the response's msg, matching the login error setter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.beHelpDataMethod1_3(response: BaseResponse<Any>) {
    return errorMsg.setValue(response.msg)
}
