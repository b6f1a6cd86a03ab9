/*
 * Stores only the response's message in againLoginMsg, without keeping its OrderPageVoList
 * payload.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderPageVoList

fun getOrderListAgainLogin(viewModel: MyOrderViewModel, response: BaseResponse<OrderPageVoList>) {
    viewModel.againLoginMsg.value = response.msg
}
