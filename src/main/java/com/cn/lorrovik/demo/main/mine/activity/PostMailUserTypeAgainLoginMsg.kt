/*
 * Copies a mail user-type response's msg into the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postMailUserTypeAgainLoginMsg(model:ConsultDetailViewModel,response: BaseResponse<String>){
    model.againLoginMsg.value=response.msg
}
