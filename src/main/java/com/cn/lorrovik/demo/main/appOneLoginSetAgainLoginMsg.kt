/*
 * Copies only the msg text of a login response into againLoginMsg's value, dropping the rest of
 * the response.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.appOneLoginSetAgainLoginMsg(response: BaseResponse<Any>){
    this.againLoginMsg.value = response.msg
}
