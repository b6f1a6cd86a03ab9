/*
 * Stores the whole user sig response, not just its message, in getUserSigData for either view
 * model.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun SetUserSigData(model:FindAdviserListViewModel, baseResponse: BaseResponse<String>) {
    model.getUserSigData.value = baseResponse
}

internal fun SearchViewModel.setUserSigData(response: BaseResponse<String>) {
    getUserSigData.value = response
}
