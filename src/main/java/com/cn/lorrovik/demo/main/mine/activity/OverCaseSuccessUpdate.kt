/*
 * Stores the whole response fixed at construction, not just its message, in the view model's
 * overCaseData when invoked as a suspend step.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class OverCaseSuccessUpdate(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.overCaseData.value = response
    }
}
