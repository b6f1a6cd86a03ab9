/*
 * Sets the model's errorMsg to the response's msg, leaving the response's other fields unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun errorMsgUpdate(model: AllAskViewModel, response: BaseResponse<Any>) {
    model.errorMsg.value = response.msg
}
