/*
 * Publishes the whole string response, not only its msg, through the view model's
 * getWxUserTypeData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun wxUserTypeSuccessLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<String>
) {
    viewModel.getWxUserTypeData.value = response
}
