/*
 * Invoking an instance copies the invite-list response's msg into the model's againLoginMsg value;
 * nothing else from the response is read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean

class InviteListAgainLoginUpdate(private val model: NewInviteViewModel, private val response: BaseResponse<InviteDataBean>) {

    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
