/*
 * Passes the id straight to mainRepository.getLawyerDetailData, suspending until it completes, and
 * returns its BaseResponse unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

internal suspend fun LawyerFileViewModel.getLawyerDetailResponse(
    id: String
): BaseResponse<LawyerDetailVo> {
    return mainRepository.getLawyerDetailData(id)
}
