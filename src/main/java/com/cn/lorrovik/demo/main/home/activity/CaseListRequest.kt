/*
 * Wraps the repository's case-list fetch for AllConsultViewModel and AskDetailViewModel. Each
 * class captures a view model and a parameter string, and invoking it suspends until the
 * repository returns the response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

internal class CaseListRequest(
    private val model: AllConsultViewModel,
    private val caseListParam: String
) {
    suspend operator fun invoke(): BaseResponse<OrderCasePageVoList> {
        return model.mainRepository.getCaseListData(caseListParam)
    }
}

class AskDetailCaseListRequest(private val viewModel: AskDetailViewModel,private val request: String) {
    suspend operator fun invoke(): BaseResponse<OrderCasePageVoList>{
        return viewModel.mainRepository.getCaseListData(request)
    }
}
