package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

/**
 * 获取案例列表数据
 * @param partitionId String
 */
suspend fun HomeViewModel.getCaseListResponse(partitionId: String):
        BaseResponse<OrderCasePageVoList> =
    mainRepository.getCaseListV2Data(partitionId)
