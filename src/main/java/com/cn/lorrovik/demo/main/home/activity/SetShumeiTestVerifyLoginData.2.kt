package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Publishes the untyped response as is, so observers must handle its payload type.
 */
suspend fun setShumeiTestVerifyLoginData(model: ShowTypeViewModel, response: BaseResponse<out Any>) {
    model.shumeiTestVerifyLoginData.value = response
}
