/*
 * Copies the response message into the view model's againLoginMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun setShumeiTestVerifyLoginMsg(model: ShowTypeViewModel, response: BaseResponse<out Any>) {
    model.againLoginMsg.value = response.msg
}
