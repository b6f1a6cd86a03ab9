package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @Description: 需要重新登录
 */
class RecordSourceAgainLoginUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<Int>
) {
    suspend operator fun invoke() {
        // Shares againLoginMsg with the case list and user sig flows.
        viewModel.againLoginMsg.value = response.msg
    }
}
