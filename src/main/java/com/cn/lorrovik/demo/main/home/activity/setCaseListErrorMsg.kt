/*
 * Copies the case-list response's msg into errorMsg, which the banner error handlers also
 * overwrite.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

private fun AllAskViewModel.setCaseListErrorMsg(it: BaseResponse<OrderCasePageVoList>) {
    errorMsg.value = it.msg
}
