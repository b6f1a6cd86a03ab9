/*
 * Copies the msg of a string response into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun userTypeAgainLoginLambda(
    viewModel: ConsultDetailViewModel,
    response: BaseResponse<String>
) {
    viewModel.againLoginMsg.value = response.msg
}
