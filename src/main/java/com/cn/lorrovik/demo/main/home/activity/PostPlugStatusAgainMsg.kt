/*
 * Copies only the response's msg text into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postPlugStatusAgainMsg(model: ShowTypeViewModel, response: BaseResponse<String>){
    model.againLoginMsg.value = response.msg
}
