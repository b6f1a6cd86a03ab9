/*
 * Sets againLoginMsg from a save-scan response's msg; the help-number handler writes the same
 * field.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun SaveScanAgainLoginUpdate(model: AskDetailViewModel, response: BaseResponse<Any>) {
    model.againLoginMsg.value = response.msg
    return
}
