/*
 * Forwards saving an evaluation score for an id to mainRepository.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ChatViewModel.requestSaveEvaluate(
    id:Int,score:Int
): BaseResponse<Any> {
    return mainRepository.saveEvaluate(id,score)
}
