/*
 * Sets errorMsg to the record-source response's message, ignoring its Int value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun MainViewModel.recordSourceError(response: BaseResponse<Int>) {
    errorMsg.value = response.msg
}
