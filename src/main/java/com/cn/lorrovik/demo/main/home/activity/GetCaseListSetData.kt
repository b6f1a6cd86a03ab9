/*
 * Suspend function value that stores the whole case-list response, msg included, in
 * AllConsultViewModel's getCaseListData. It runs where a suspending CoroutineScope block is
 * expected.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetCaseListSetData(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<OrderCasePageVoList>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getCaseListData.value = response
    }
}
