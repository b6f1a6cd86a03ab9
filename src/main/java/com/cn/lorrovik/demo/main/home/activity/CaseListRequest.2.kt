package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

class CaseListRequest(private val viewModel: AskDetailViewModel,private val request: String) {
    suspend operator fun invoke(): BaseResponse<OrderCasePageVoList>{
        // request is passed as given, empty or not, to mainRepository.
        return viewModel.mainRepository.getCaseListData(request)
    }
}
