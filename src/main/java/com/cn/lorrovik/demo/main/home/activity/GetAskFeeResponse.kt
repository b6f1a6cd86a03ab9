/*
 * Fetches the ask fee list through AllAskViewModel's repository and returns the list response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO

suspend fun getAskFeeResponse(model: AllAskViewModel): BaseListResponse<LyyAskFeeDTO> {
    return model.mainRepository.getAskFeeData()
}
