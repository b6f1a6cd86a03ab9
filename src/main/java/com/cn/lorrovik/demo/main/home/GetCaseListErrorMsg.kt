/*
 * Puts the message of a failed case list response into errorMsg.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

/**
 * 错误消息处理
 * @param response 接口返回数据
 */
fun HomeViewModel.getCaseListErrorMsg(response: BaseResponse<OrderCasePageVoList>) {
    // The response payload is ignored; only msg is passed on.
    errorMsg.value = response.msg
}
