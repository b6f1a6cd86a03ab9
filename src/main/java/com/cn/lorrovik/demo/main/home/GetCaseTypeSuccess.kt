/*
 * Suspending callback that stores the full LyyClassDTO list response in the model's
 * getCaseTypeData, so readers of that field get both the message and the list.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class GetCaseTypeSuccess(val model: HomeViewModel,
                                  val response: BaseListResponse<LyyClassDTO>
                                  ) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.getCaseTypeData.value=response
    }

}
