/*
 * Copies a mail user-type response's msg into the shared errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postMailUserTypeErrorMsg(model:ConsultDetailViewModel,response: BaseResponse<String>){
    model.errorMsg.value=response.msg
}
