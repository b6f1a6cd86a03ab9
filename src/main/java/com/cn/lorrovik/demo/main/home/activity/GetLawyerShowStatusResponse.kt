/*
 * Fetches the lawyer show status from the view model's repository. It suspends, so call it from a
 * coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class GetLawyerShowStatusResponse(
    private val viewModel: LocalLawyerViewModel,
) {

    suspend operator fun invoke(): BaseResponse<String> {

        return viewModel.mainRepository.getLawyerShowStatusData()
    }
}
