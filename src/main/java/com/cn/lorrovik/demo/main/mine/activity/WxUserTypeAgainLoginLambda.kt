/*
 * Sets againLoginMsg from the response's msg; the user-type and VIP-info handlers write the same
 * field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun wxUserTypeAgainLoginLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<String>
) {
    viewModel.againLoginMsg.value = response.msg
}
