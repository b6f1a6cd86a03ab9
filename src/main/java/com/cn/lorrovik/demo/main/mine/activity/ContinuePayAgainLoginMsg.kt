/*
 * Copies the response's msg into againLoginMsg, reading nothing else, which is why its data may be
 * null; the delete-order handler sets the same field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 继续支付接口，重新登录接口处理
 */
fun postContinuePayAgainLoginMsg(viewModel: MyOrderViewModel, response: BaseResponse<Any?>) {
    viewModel.againLoginMsg.value = response.msg
}
