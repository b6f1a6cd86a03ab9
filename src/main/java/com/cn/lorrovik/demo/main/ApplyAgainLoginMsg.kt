/*
 * Copies only the response's msg into againLoginMsg, replacing its current value.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal fun MainViewModel.applyAgainLoginMsg(response: BaseResponse<Any>)  {
    againLoginMsg.value = response.msg
}
