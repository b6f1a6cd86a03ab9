/*
 * Copies the msg of a recommended case-list response into the same againLoginMsg that
 * GetCaseListAgainMsg writes, so the last writer wins. The scope is unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetRecommendCaseListAgainMsg(private val model: SearchViewModel,
                                                  private val response: BaseResponse<OrderCasePageVoList>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
