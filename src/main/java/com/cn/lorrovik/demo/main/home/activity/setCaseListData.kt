/*
 * Stores the whole case-list response, not only its payload, in the getCaseListData property.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

private fun AllAskViewModel.setCaseListData(it: BaseResponse<OrderCasePageVoList>) {
    getCaseListData.value = it
}
