/*
 * Copies only the message of a save-scan response into errorMsg, the same view model value the
 * like-article path writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveScanErrorUpdate(
    private val viewModel: LearnLawDetailViewModel,
    private val response: BaseResponse<Any>
) {

    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
