/*
 * Puts the case-list response's msg into againLoginMsg, the property the banner login handler also
 * sets.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

private fun AllAskViewModel.setCaseListAgainLoginMsg(it: BaseResponse<OrderCasePageVoList>) {
    againLoginMsg.value = it.msg
}
