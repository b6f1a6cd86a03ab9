/*
 * Invoked with no arguments, publishes the failed IM-click save response's message through the
 * view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 保存是否点击IM 失败（登录过期）
 */
internal class SaveUserImAgainLogin(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<Any>,
) : () -> Unit {

    override fun invoke() {
        model.againLoginMsg.value = response.msg
    }

}
