/*
 * Publishes the whole fee list response into getAskFeeData, replacing the holder's previous value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO

fun getAskFeeSetData(
    model: AllAskViewModel,
    response: BaseListResponse<LyyAskFeeDTO>
) {
    model.getAskFeeData.value = response
}
