/*
 * Stores the whole login response, not just its msg, as loginCodeData's value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.appOneLoginSetLoginCode(response: BaseResponse<Any>){
    this.loginCodeData.value = response
}
