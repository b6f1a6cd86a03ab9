/*
 * Fetches chat record history for the id through the view model's mainRepository and returns its
 * Boolean response unchanged; invoke suspends.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 获取聊天记录
 */
class GetRecordHistoryResponse(private val model: ChatViewModel, private val id: String) {
    suspend fun invoke(): BaseResponse<Boolean> {
        return model.mainRepository.getRecordHistoryData(id)
    }
}
