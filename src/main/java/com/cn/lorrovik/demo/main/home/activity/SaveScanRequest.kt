package com.cn.lorrovik.demo.main.home.activity

/**
 * scanData is passed on as-is, with no trimming or empty check here.
 */
suspend fun SaveScanRequest(
    model: AskDetailViewModel,
    scanData: String
) = model.mainRepository.saveScanData(scanData)
