/*
 * Writes the response's msg into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 存入错误信息
 */
internal fun storeErrorMsg(model: HomeViewModel, response: BaseResponse<Any>) {
    model.errorMsg.value = response.msg
}
