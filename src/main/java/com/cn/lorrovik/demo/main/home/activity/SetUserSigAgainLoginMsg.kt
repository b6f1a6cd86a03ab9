/*
 * Copies a response's msg into the againLoginMsg holder of a FindAdviserListViewModel or, through
 * the extension, a SearchViewModel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun SetUserSigAgainLoginMsg(model:FindAdviserListViewModel, baseResponse: BaseResponse<String>) {
    model.againLoginMsg.value = baseResponse.msg
}

/**
 * Only the message is kept; the rest of the response is dropped.
 */
internal fun SearchViewModel.setUserSigAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg
}
