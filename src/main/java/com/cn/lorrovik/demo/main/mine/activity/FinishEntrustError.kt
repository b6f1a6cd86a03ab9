/*
 * Passes on the whole response, not only its message, by storing it in finishEntrustDataError.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun finishEntrustError(viewModel: MyOrderViewModel, response: BaseResponse<Any>) {
    viewModel.finishEntrustDataError.value = response
}
