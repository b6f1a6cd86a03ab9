package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @Description: 其他异常
 */
class RecordSourceErrorUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<Int>
) {
    suspend operator fun invoke() {
        // Writes the same errorMsg as CaseListErrorUpdate, so the later write wins.
        viewModel.errorMsg.value = response.msg
    }
}
