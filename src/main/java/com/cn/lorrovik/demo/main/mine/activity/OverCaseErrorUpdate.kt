/*
 * Copies the message of the response fixed at construction into the view model's errorMsg each
 * time it is invoked as a suspend step.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class OverCaseErrorUpdate(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
