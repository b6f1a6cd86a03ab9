/*
 * Stores the whole response, not just its msg, in shumeiTestVerifyLoginData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun PlugLawyerListViewModel.shumeiTestVerifyLoginSuccess(response: BaseResponse<Any>) {
    this.shumeiTestVerifyLoginData.value = response
}
