/*
 * On invoke, copies the msg of a send-message status list response into the UserSpaceViewModel's
 * errorMsg, replacing its earlier value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.google.gson.JsonObject

internal class SendMsgStatusListErrorAction(private val model: UserSpaceViewModel, private val response: BaseResponse<JsonObject>) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
