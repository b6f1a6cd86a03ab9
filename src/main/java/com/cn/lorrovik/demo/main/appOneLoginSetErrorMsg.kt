/*
 * Copies only the msg text of a login response into errorMsg's value; no other field of the
 * response is kept.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.appOneLoginSetErrorMsg(response: BaseResponse<Any>){
    this.errorMsg.value = response.msg
}
