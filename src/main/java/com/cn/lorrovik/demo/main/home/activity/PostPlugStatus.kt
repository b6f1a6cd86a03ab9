/*
 * Sets the view model's plug-status data value to the given response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postPlugStatus(model: ShowTypeViewModel, response: BaseResponse<String>){
    model.getGetPlugStatusData().value = response
}
