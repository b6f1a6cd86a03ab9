/*
 * Publishes an untyped response to a verify-login holder, either directly on a SearchViewModel or
 * on a ShowTypeViewModel through its getter.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun SearchViewModel.setShumeiTestVerifyLoginData(response: BaseResponse<Any>) {
    shumeiTestVerifyLoginData.value = response
}

/**
 * Marked suspend, so it can only be called from a coroutine, though its body never suspends.
 */
suspend fun setShumeiTestVerifyLoginData(model: ShowTypeViewModel, response: BaseResponse<Any>) {
    model.getShumeiTestVerifyLoginData().value = response
}
