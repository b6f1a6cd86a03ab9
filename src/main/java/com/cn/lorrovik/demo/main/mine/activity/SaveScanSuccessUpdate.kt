/*
 * Stores the whole response fixed at construction, not just its message, in the view model's
 * saveScanData when invoked as a suspend step.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class SaveScanSuccessUpdate(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<Any>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.saveScanData.value = response
    }
}
