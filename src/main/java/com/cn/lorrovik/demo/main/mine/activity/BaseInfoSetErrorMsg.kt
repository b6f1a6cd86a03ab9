/*
 * Moves only the message of a base-info response into the view model's errorMsg holder and drops
 * its String payload.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

class BaseInfoSetErrorMsg(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
