/*
 * Copies only the message of a case-list response into the view model's errorMsg when invoked; the
 * response's data is not read here.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

/**
 * @Description: 其他报错
 */
class CaseListErrorUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<OrderCasePageVoList>
) {
    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
