/*
 * Copies the response's msg into the view model's errorMsg value holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun PlugLawyerListViewModel.shumeiTestVerifyLoginError(response: BaseResponse<Any>) {
    this.errorMsg.value = response.msg
}
