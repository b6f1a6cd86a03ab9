/*
 * Copies only the response's msg into errorMsg; the response's other fields are dropped.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal fun MainViewModel.applyErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
