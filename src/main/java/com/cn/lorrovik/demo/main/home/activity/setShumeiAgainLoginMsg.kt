/*
 * Copies the message of an untyped response into againLoginMsg for observers.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun SearchViewModel.setShumeiAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
