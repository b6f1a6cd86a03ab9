/*
 * Puts the message of an info save response into againLoginMsg, the same holder the base-info path
 * writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LawyerAuthViewModelSaveInfoAgainLogin(
    private val viewModel: LawyerAuthViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        viewModel.againLoginMsg.value = response.msg
    }
}
