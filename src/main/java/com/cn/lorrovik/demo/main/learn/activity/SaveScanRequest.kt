/*
 * Passes the scan string to the view model's mainRepository save call and returns that call's
 * response directly.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveScanRequest(
    private val viewModel: LearnLawDetailViewModel,
    private val scanData: String
) {

    suspend operator fun invoke(): BaseResponse<Any> {
        return viewModel.mainRepository.saveScanData(scanData)
    }
}
