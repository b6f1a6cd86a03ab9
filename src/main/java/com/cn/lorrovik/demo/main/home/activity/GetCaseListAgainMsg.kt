/*
 * When invoked, copies only the msg of a case-list response into the view model's againLoginMsg,
 * dropping the rest of the response and ignoring the scope argument.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetCaseListAgainMsg(private val model: SearchViewModel,
                                         private val response: BaseResponse<OrderCasePageVoList>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
