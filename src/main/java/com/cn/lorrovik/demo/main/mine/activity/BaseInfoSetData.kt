/*
 * Publishes the whole base-info response, with its String payload, by assigning it to the view
 * model's getBaseInfoData holder.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

class BaseInfoSetData(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.getBaseInfoData.value = response
    }
}
