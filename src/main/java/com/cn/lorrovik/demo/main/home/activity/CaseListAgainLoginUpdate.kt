/*
 * Copies the message of a case-list response into the ask-detail view model's againLoginMsg when
 * invoked; the response's data is never read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

/**
 * @Description: 需要重新登录
 */
class CaseListAgainLoginUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<OrderCasePageVoList>
) {
    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}
