/*
 * Copies the response's msg into errorMsg, ignoring its data; the continue-pay and delete-order
 * error handlers write to the same field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 确认完成委托接口，错误消息处理
 */
fun postConfirmFinishEntrustErrorMsg(viewModel: MyOrderViewModel, response: BaseResponse<Any?>) {
    viewModel.errorMsg.value = response.msg
}
