/*
 * Suspends while mainRepository checks satisfaction for id, returning its response unchanged.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun ChatViewModel.checkSatisfactionResponse(id: Int): BaseResponse<Int> {
    return mainRepository.checkSatisfaction(id)
}
