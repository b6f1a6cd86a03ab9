/*
 * When invoked, publishes the whole recommended case-list response to getRecommendCaseListData,
 * which is kept separate from getCaseListData. The coroutine scope passed in is unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetRecommendCaseListData(private val model: SearchViewModel,
                                              private val response: BaseResponse<OrderCasePageVoList>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.getRecommendCaseListData.value = response
    }
}
