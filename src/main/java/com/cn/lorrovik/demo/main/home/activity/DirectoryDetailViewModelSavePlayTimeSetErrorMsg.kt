/*
 * Forwards just the message of a play-time save response to the view model's shared error-message
 * holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class DirectoryDetailViewModelSavePlayTimeSetErrorMsg(
    private val viewModel: DirectoryDetailViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
