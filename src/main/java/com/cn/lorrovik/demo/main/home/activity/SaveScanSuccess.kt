/*
 * Invoked with no arguments, stores the whole successful scan save response in the view model's
 * saveScanData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 扫描成功 成功
 */
internal class SaveScanSuccess(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<Any>,
) : () -> Unit {
    override fun invoke() {
        model.saveScanData.value = response
    }

}
