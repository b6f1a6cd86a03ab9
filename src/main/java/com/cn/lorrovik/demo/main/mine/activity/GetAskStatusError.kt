/*
 * Stores only the message in errorMsg, not the whole response.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun getAskStatusError(viewModel: MyOrderViewModel, response: BaseResponse<String>) {
    viewModel.errorMsg.value = response.msg
}
