/*
 * Stores the whole non-null-typed continue-pay response, not just its msg, in continuePayData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 继续支付接口，正常数据响应处理
 */
fun postContinuePayData(viewModel: MyOrderViewModel, response: BaseResponse<Any>) {
    viewModel.continuePayData.value = response
}
