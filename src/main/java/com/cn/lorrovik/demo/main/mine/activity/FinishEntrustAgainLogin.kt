/*
 * Stores only the response's msg in the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun finishEntrustAgainLogin(viewModel: MyOrderViewModel, response: BaseResponse<Any>) {
    viewModel.againLoginMsg.value = response.msg
}
