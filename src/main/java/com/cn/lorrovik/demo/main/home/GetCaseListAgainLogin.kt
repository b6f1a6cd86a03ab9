/*
 * Puts the message of an OrderCasePageVoList response into againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList

/**
 * 再次登录
 * @param response 接口返回数据
 */
fun HomeViewModel.getCaseListAgainLogin(response: BaseResponse<OrderCasePageVoList>) {
    // getBigConsultAgainLogin writes this same againLoginMsg property.
    againLoginMsg.value = response.msg
}
