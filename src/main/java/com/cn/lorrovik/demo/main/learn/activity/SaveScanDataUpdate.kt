/*
 * Stores a save-scan response whole in the view model's saveScanData value, with no checks on its
 * content.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveScanDataUpdate(
    private val viewModel: LearnLawDetailViewModel,
    private val response: BaseResponse<Any>
) {

    suspend operator fun invoke() {
        viewModel.saveScanData.value = response
    }
}
