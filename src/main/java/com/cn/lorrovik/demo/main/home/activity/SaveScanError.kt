/*
 * Invoked with no arguments, publishes the failed scan save response's message through the view
 * model's errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 扫描成功 失败
 */
internal class SaveScanError(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<Any>,
) : () -> Unit {
    override fun invoke() {
        model.errorMsg.value=response.msg
    }

}
