/*
 * Copies the response message into the view model's errorMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun setShumeiTestVerifyLoginError(model: ShowTypeViewModel, response: BaseResponse<out Any>) {
    model.errorMsg.value = response.msg
}
