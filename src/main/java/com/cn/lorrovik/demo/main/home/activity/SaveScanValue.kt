/*
 * Puts the whole response, not just its msg, into saveScanData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun DirectoryDetailViewModel.saveScanValue(response: BaseResponse<Any>) {
    saveScanData.value = response
}
