/*
 * Sends scan text to the repository's saveScanData, either directly through a function that takes
 * an AskDetailViewModel or through a callable object bound to a LawyerDetailViewModel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun SaveScanRequest(
    model: AskDetailViewModel,
    scanData: String
) = model.mainRepository.saveScanData(scanData)

/**
 * 扫描成功请求
 */
internal class SaveScanRequest(
    private val model: LawyerDetailViewModel,
    private val scanData: String
) : suspend () -> BaseResponse<*> {
    // Each call sends a new request with the model and scanData that were fixed when the object
    // was built.
    override suspend fun invoke(): BaseResponse<*> {
        return model.mainRepository.saveScanData(scanData)
    }

}
