/*
 * Puts the msg of a string-typed response into againLoginMsg, the same field that
 * appOneLoginSetAgainLoginMsg writes.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.getBaseInfoSetAgainLoginMsg(response: BaseResponse<String>){
    this.againLoginMsg.value = response.msg
}
