/*
 * Puts the message of a base-info save response into the view model's againLoginMsg, replacing any
 * earlier value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LawyerAuthViewModelSaveBaseInfoAgainLogin(
    private val viewModel: LawyerAuthViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        viewModel.againLoginMsg.value = response.msg
    }
}
