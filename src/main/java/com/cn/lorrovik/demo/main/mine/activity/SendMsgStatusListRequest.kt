/*
 * Suspends while passing param unchanged to mainRepository.getSendMsgStatusListData and returns
 * its JsonObject response directly, leaving all result handling to the caller.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.google.gson.JsonObject

internal class SendMsgStatusListRequest(private val model: UserSpaceViewModel,private val param:String) {
    suspend operator fun invoke():BaseResponse<JsonObject>{
        return model.mainRepository.getSendMsgStatusListData(param)
    }
}
