/*
 * Stores the whole response, including its string payload, in getAskStatusData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun getAskStatusSuccess(viewModel: MyOrderViewModel, response: BaseResponse<String>) {
    viewModel.getAskStatusData.value = response
}
