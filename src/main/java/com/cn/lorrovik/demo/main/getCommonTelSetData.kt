/*
 * Stores the whole string-typed response, not just its msg, as getCommonTelData's value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.getCommonTelSetData(response: BaseResponse<String>){
    this.getCommonTelData.value = response
}
