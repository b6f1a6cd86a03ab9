/*
 * Copies the msg of a string response into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun userTypeErrorLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<String>
) {
    viewModel.errorMsg.value = response.msg
}
