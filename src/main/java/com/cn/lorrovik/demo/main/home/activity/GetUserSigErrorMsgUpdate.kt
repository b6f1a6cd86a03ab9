/*
 * Copies a failed user-sig response's msg into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun GetUserSigErrorMsgUpdate(model: AskDetailViewModel, response: BaseResponse<String>) {
    model.errorMsg.value = response.msg
}
