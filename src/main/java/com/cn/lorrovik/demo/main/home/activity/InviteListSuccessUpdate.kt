/*
 * Invoking an instance stores the whole invite-list response, not just its msg, in the model's
 * getInviteListData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean

class InviteListSuccessUpdate(private val model: NewInviteViewModel, private val response: BaseResponse<InviteDataBean>) {

    operator fun invoke() {
        model.getInviteListData.value = response
    }
}
