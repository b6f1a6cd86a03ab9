/*
 * Copies the fee list response's msg into AllAskViewModel's againLoginMsg, whatever the response's
 * status.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO

fun getAskFeeSetAgainLoginMsg(
    model: AllAskViewModel,
    response: BaseListResponse<LyyAskFeeDTO>
) {
    model.againLoginMsg.value = response.msg
}
