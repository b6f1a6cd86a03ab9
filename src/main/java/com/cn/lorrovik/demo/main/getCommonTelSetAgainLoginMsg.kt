/*
 * Writes the response's msg into againLoginMsg, the field that the login and base-info handlers
 * also set.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.getCommonTelSetAgainLoginMsg(response: BaseResponse<String>){
    this.againLoginMsg.value = response.msg
}
