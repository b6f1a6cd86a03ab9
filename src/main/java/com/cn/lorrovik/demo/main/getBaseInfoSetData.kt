/*
 * Stores the whole string-typed response, not just its msg, as getBaseInfoData's value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MainViewModel.getBaseInfoSetData(response: BaseResponse<String>){
    this.getBaseInfoData.value = response
}
