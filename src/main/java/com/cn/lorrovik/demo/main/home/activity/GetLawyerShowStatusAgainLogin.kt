/*
 * Copies the message of a show-status response into the view model's again-login message when
 * invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class GetLawyerShowStatusAgainLogin(
    private val viewModel: LocalLawyerViewModel,
    private val response: BaseResponse<String>
) {
    operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg

    }
}
