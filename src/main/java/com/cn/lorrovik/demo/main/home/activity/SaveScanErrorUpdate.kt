/*
 * Copies a save-scan response's msg into the view model's shared errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun SaveScanErrorUpdate(model: AskDetailViewModel, response: BaseResponse<Any>) {
    model.errorMsg.value = response.msg
    return
}
