/*
 * Puts the message into againLoginMsg, the same field the finish-entrust again-login handler
 * fills.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun getAskStatusAgainLogin(viewModel: MyOrderViewModel, response: BaseResponse<String>) {
    viewModel.againLoginMsg.value = response.msg
}
