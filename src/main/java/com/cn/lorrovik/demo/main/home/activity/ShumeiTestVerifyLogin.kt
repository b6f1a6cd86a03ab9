/*
 * Private helpers on CourseDetailViewModel: one passes a string to the repository's verify-login
 * call, and the other two copy a response's msg into againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun CourseDetailViewModel.requestShumeiTestVerifyLogin(data: String): BaseResponse<Any> {
    return mainRepository.shumeiTestVerifyLoginData(data)
}

private fun CourseDetailViewModel.showAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
private fun CourseDetailViewModel.showErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
