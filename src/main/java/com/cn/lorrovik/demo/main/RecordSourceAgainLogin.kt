/*
 * Sets againLoginMsg to the record-source response's message, ignoring its Int data.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun MainViewModel.recordSourceAgainLogin(response: BaseResponse<Int>) {
    againLoginMsg.value = response.msg
}
