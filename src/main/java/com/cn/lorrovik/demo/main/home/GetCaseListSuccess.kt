/*
 * Stores a successful case list response in getCaseListData.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

/**
 * 成功处理
 * @param response 接口返回数据
 */
fun HomeViewModel.getCaseListSuccess(response: BaseResponse<OrderCasePageVoList>) {
    // The full BaseResponse is kept, not just its payload, so msg is still available.
    getCaseListData.value = response
}
