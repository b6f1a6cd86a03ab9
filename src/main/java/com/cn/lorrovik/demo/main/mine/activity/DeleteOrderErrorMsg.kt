/*
 * Copies the response's msg into errorMsg, replacing any message an earlier request set.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Describe: 删除订单接口，错误消息处理
 */
fun postDeleteOrderErrorMsg(viewModel: MyOrderViewModel, response: BaseResponse<Any?>) {
    viewModel.errorMsg.value = response.msg
}
