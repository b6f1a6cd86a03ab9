package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Only the message is kept and the rest of the response is dropped.
 */
fun postAgainLoginMsg(model: ShowTypeViewModel, response: BaseResponse<Any>){
    model.againLoginMsg.value = response.msg
}
