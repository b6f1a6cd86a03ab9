/*
 * Invoking an instance copies the string response's msg into the model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoErrorMsgUpdate(private val model: NewInviteViewModel, private val response: BaseResponse<String>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
