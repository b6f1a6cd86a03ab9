/*
 * Stores the whole response, not only its message, in finishEntrustData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun finishEntrustSuccess(viewModel: MyOrderViewModel, response: BaseResponse<Any>) {
    viewModel.finishEntrustData.value = response
}
