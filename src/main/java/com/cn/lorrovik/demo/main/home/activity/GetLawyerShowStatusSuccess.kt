/*
 * Stores the whole show-status response, not just its message, in the view model's status holder
 * when invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class GetLawyerShowStatusSuccess(
    private val viewModel: LocalLawyerViewModel,
    private val response: BaseResponse<String>
) {
    operator fun invoke() {
        viewModel.getLawyerShowStatusData.value = response
    }
}
