/*
 * Wraps the lawyer-list fetch. Invoking it asks the view model's repository with the stored
 * parameter string; because it suspends, it must run in a coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

internal class GetLawyerListMethodResponse(
    private val viewModel: LocalLawyerViewModel,
    private val lawyerListParam: String,
) {

    suspend operator fun invoke(): BaseResponse<RelationLawyerVoList> {
        return viewModel.mainRepository.getLawyerListData(lawyerListParam)
    }
}
