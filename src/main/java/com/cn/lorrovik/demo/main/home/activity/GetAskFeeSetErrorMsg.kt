/*
 * Copies the fee list response's msg into AllAskViewModel's errorMsg without checking the
 * response's status.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO

fun getAskFeeSetErrorMsg(
    model: AllAskViewModel,
    response: BaseListResponse<LyyAskFeeDTO>
) {
    model.errorMsg.value = response.msg
}
