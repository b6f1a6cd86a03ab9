/*
 * Copies the response's msg into againLoginMsg, replacing whatever the continue-pay handler last
 * left there.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 删除订单接口，重新登录接口处理
 */
fun postDeleteOrderAgainLoginMsg(viewModel: MyOrderViewModel, response: BaseResponse<Any?>) {
    viewModel.againLoginMsg.value = response.msg
}
