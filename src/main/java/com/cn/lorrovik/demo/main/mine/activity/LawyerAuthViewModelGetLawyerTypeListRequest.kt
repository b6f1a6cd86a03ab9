/*
 * Fetches the lawyer-type list through the view model's repository when invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class LawyerAuthViewModelGetLawyerTypeListRequest(
    private val viewModel: LawyerAuthViewModel
) {
    /**
     * This is suspending, so callers must run it inside a coroutine.
     */
    suspend operator fun invoke(): BaseListResponse<LyyClassDTO> =
        viewModel.mainRepository.getLawyerTypeData()
}
