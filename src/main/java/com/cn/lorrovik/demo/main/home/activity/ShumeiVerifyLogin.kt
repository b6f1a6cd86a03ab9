/*
 * Passes a device ID to the repository's login-verification call and returns that call's response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun SearchViewModel.requestShumeiVerifyLogin(deviceId: String): BaseResponse<Any> {return mainRepository.shumeiTestVerifyLoginData(deviceId)}
