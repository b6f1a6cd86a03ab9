/*
 * Puts a save-scan response's message into againLoginMsg, which the like-article path also writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveScanLoginMsgUpdate(
    private val viewModel: LearnLawDetailViewModel,
    private val response: BaseResponse<Any>
) {

    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
