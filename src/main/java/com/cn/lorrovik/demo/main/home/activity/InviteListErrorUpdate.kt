/*
 * Invoking an instance copies the invite-list response's msg into the model's errorMsg value;
 * nothing else from the response is read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean

class InviteListErrorUpdate(private val model: NewInviteViewModel, private val response: BaseResponse<InviteDataBean>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
