/*
 * Forwards a play-time save response's message to the same re-login message holder that the video
 * flow uses.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class DirectoryDetailViewModelSavePlayTimeSetLoginMsg(
    private val viewModel: DirectoryDetailViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
