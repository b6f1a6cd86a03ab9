/*
 * When invoked, copies the msg of a case-list response into the view model's errorMsg and discards
 * the rest of the response. The scope argument is not used.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetCaseListErrorMsg(private val model: SearchViewModel,
                                         private val response: BaseResponse<OrderCasePageVoList>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}
