/*
 * Copies a response's msg into errorMsg of a FindAdviserListViewModel or SearchViewModel,
 * replacing whatever message was held before.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun SetUserSigErrorMsg(model:FindAdviserListViewModel, baseResponse: BaseResponse<String>) {
    model.errorMsg.value = baseResponse.msg
}

internal fun SearchViewModel.setUserSigErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
