/*
 * Publishes the whole accept-case response, not just its message, by assigning it to the view
 * model's acceptCaseData holder.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

class AcceptCaseSetData(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<Any>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.acceptCaseData.value = response
    }
}
