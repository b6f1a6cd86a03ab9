/*
 * LoginViewModel extensions: one suspends to fetch a response from mainRepository by device id;
 * the other copies its msg into errorMsg.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

suspend fun LoginViewModel.shumeiTestVerifyLoginMethodResponse(deviceId: String): BaseResponse<*> {
    return mainRepository.shumeiTestVerifyLoginData(deviceId)
}

fun LoginViewModel.shumeiTestVerifyLoginMethodStep3(response: BaseResponse<*>) {
    errorMsg.value = response.msg
}
