package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @Description: 需要重新登录
 */
class UserSigAgainLoginUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        // Only msg is kept; any String data in this response is dropped.
        viewModel.againLoginMsg.value = response.msg
    }
}
