/*
 * Suspend function value that copies a case-list response's msg into AllConsultViewModel's
 * againLoginMsg. It can be passed wherever a suspending block taking a CoroutineScope is expected.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetCaseListSetAgainLoginMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<OrderCasePageVoList>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
