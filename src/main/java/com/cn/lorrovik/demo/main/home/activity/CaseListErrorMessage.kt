/*
 * Holds one case-list response and, when invoked, copies its message into the view model's
 * errorMsg, replacing any earlier error text.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

internal class CaseListErrorMessage(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<OrderCasePageVoList>
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }

}
