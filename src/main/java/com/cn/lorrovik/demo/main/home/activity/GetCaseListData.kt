/*
 * When invoked, publishes the whole case-list response to the view model's getCaseListData. It
 * acts as a suspend function of a coroutine scope but never uses the scope.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetCaseListData(private val model: SearchViewModel,
                                     private val response: BaseResponse<OrderCasePageVoList>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.getCaseListData.value = response
    }
}
