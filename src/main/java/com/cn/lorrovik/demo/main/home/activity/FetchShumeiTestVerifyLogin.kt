/*
 * Passes the string to the view model's repository login check and returns its response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun fetchShumeiTestVerifyLogin(model: ShowTypeViewModel, s: String): BaseResponse<out Any> {
    return model.mainRepository.shumeiTestVerifyLoginData(s)
}
