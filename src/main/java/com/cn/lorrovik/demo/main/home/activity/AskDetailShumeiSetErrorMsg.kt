/*
 * Writes the shumeiTest response's msg into errorMsg, shared with the save-user-IM path.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun AskDetailViewModel.shumeiTestSetErrorMsg(response: BaseResponse<Any>): Unit {
    errorMsg.value = response.msg
}
