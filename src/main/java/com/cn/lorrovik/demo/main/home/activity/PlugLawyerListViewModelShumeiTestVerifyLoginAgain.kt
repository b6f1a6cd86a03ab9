/*
 * Copies the response's msg into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun PlugLawyerListViewModel.shumeiTestVerifyLoginAgain(response: BaseResponse<Any>) {
    this.againLoginMsg.value = response.msg
}
