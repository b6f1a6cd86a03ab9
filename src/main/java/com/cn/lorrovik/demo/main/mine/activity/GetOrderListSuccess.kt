/*
 * Stores the whole response, together with its OrderPageVoList payload, in the view model's
 * getOrderListData value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderPageVoList

fun getOrderListSuccess(viewModel: MyOrderViewModel, response: BaseResponse<OrderPageVoList>) {
    viewModel.getOrderListData.value = response
}
