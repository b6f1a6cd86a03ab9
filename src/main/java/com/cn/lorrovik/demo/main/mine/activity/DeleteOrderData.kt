/*
 * Stores the whole delete-order response, not just its msg, in deleteOrderData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 删除订单接口，正常数据响应处理
 */
fun postDeleteOrderData(viewModel: MyOrderViewModel, response: BaseResponse<Any>) {
    viewModel.deleteOrderData.value = response
}
