/*
 * Sets the view model's login-code data value to the given response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postLoginCode(model: ShowTypeViewModel, response: BaseResponse<Any>){
    model.getLoginCodeData().value = response
}
