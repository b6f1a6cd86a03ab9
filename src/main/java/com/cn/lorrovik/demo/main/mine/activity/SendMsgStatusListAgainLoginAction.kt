/*
 * Sets the UserSpaceViewModel's againLoginMsg to the msg of a JsonObject response from the
 * send-message status list when invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.google.gson.JsonObject

internal class SendMsgStatusListAgainLoginAction(private val model: UserSpaceViewModel,private val response: BaseResponse<JsonObject>) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
