/*
 * Suspends on mainRepository.getCaseListData with the given string and hands back its case-list
 * response without inspecting it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

private suspend fun AllAskViewModel.fetchCaseList(
    hashMapOf: String
): BaseResponse<OrderCasePageVoList> {
    return mainRepository.getCaseListData(hashMapOf)
}
