/*
 * Copies the response's msg into the errorMsg field it shares with the other two error handlers.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 继续支付接口，错误消息处理
 */
fun postContinuePayErrorMsg(viewModel: MyOrderViewModel, response: BaseResponse<Any?>) {
    viewModel.errorMsg.value = response.msg
}
