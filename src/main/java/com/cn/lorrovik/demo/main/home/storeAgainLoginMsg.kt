/*
 * Copies the response's msg into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 存入信息
 */
internal fun storeAgainLoginMsg(model: HomeViewModel, response: BaseResponse<Any>) {
    model.againLoginMsg.value = response.msg
}
