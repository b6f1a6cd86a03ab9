/*
 * Puts the message of a failed info save response into errorMsg, shared with the other error
 * paths.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LawyerAuthViewModelSaveInfoError(
    private val viewModel: LawyerAuthViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        viewModel.errorMsg.value = response.msg
    }
}
