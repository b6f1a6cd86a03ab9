/*
 * Hands the whole case-list response, data and message together, to the view model's
 * getCaseListData when invoked, without inspecting or altering it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

class CaseListDataUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<OrderCasePageVoList>
) {
    suspend operator fun invoke() {
        viewModel.getCaseListData.value = response
    }
}
