/*
 * Sets the view model's plug-status error data value to the whole response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postPlugStatusError(model: ShowTypeViewModel, response: BaseResponse<String>){
    model.getGetPlugStatusErrorData().value = response
}
