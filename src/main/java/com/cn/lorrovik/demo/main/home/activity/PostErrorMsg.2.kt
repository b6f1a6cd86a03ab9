package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Forwards just the message into errorMsg and discards the other response fields.
 */
fun postErrorMsg(model: ShowTypeViewModel, response: BaseResponse<Any>){
    model.errorMsg.value = response.msg
}
