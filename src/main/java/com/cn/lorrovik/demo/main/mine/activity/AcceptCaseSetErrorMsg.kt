/*
 * Stores only the message of an accept-case response in the view model's errorMsg holder; the rest
 * of the response is dropped.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

class AcceptCaseSetErrorMsg(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<Any>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
