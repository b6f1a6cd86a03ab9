/*
 * Copies the response's msg into againLoginMsg, which the mail user-type counterpart also writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 短信看个人信息再次登陆
 */
fun postMsgUserTypeAgainLoginMsg(model:ConsultDetailViewModel,response: BaseResponse<String>){
    model.againLoginMsg.value=response.msg
}
