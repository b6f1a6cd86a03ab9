/*
 * Invoked with no arguments, publishes the failed scan save response's message through the view
 * model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 扫描成功 失败（登录过期）
 */
internal class SaveScanAgainLogin(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<Any>,
) : () -> Unit {
    override fun invoke() {
        model.againLoginMsg.value=response.msg
    }

}
