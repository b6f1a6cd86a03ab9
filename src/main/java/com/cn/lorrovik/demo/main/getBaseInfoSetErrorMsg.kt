/*
 * Puts the response's msg into errorMsg, which appOneLoginSetErrorMsg also writes, so whichever
 * handler runs last sets the value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.getBaseInfoSetErrorMsg(response: BaseResponse<String>){
    this.errorMsg.value = response.msg
}
