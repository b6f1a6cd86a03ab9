/*
 * Hands the whole JsonObject response, not just its msg, to the model's getSendMsgStatusListData
 * when invoked, replacing its previous value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.google.gson.JsonObject

internal class SendMsgStatusListDataAction(private val model: UserSpaceViewModel,private val response: BaseResponse<JsonObject>) {
    operator fun invoke() {
        model.getSendMsgStatusListData.value = response
    }
}
