/*
 * Copies the response's msg into the view model's againLoginMsg holder, for the save-user-IM call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun AskDetailViewModel.saveUserImSetAgainLoginMsg(response: BaseResponse<Any>): Unit {
    againLoginMsg.value = response.msg
}
