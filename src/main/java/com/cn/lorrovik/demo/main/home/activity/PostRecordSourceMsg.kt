/*
 * Copies only the response msg into againLoginMsg and leaves out the Int payload.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun postRecordSourceMsg(model: ShowTypeViewModel, response: BaseResponse<Int>){
    model.againLoginMsg.value = response.msg
}
