/*
 * Publishes the full save-scan response, msg included, through the view model's saveScanData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun SaveScanDataUpdate(model: AskDetailViewModel, response: BaseResponse<Any>) {
    model.saveScanData.value = response
    return
}
