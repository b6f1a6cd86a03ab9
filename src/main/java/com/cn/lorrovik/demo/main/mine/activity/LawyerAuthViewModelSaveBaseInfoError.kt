/*
 * Puts the message of a failed base-info save response into the view model's errorMsg, overwriting
 * the previous one.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LawyerAuthViewModelSaveBaseInfoError(
    private val viewModel: LawyerAuthViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        viewModel.errorMsg.value = response.msg
    }
}
