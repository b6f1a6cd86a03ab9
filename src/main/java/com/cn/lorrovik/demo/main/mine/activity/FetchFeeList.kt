/*
 * Suspending extension that passes type and existEmptyFee unchanged to
 * mainRepository.getFeeListData and returns its response as is.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO

suspend fun LawyerAuthViewModel.fetchFeeList(type : String, existEmptyFee :Int): BaseListResponse<LyyCounselFeeDTO> {
    return mainRepository.getFeeListData(type,existEmptyFee)
}
