/*
 * Stores the whole response, not just its msg, in shumeiTestVerifyLoginData.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal fun MainViewModel.applyShumeiTestVerifyLoginResult(response: BaseResponse<Any>) {
    shumeiTestVerifyLoginData.value = response
}
