/*
 * Sets errorMsg from the response's msg, a field the user-type and VIP-info error handlers also
 * write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun wxUserTypeErrorLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<String>
) {
    viewModel.errorMsg.value = response.msg
}
