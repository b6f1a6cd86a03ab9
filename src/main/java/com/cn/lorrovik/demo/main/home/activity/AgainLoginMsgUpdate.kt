/*
 * Sets the model's againLoginMsg value to the response's msg text, replacing the previous value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun againLoginMsgUpdate(model: AllAskViewModel, response: BaseResponse<Any>) {
    model.againLoginMsg.value = response.msg
}
