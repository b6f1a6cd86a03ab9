package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class UserSigDataUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        // Stores the full response; the String data sits alongside msg.
        viewModel.getUserSigData.value = response
    }
}
