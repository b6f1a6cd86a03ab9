/*
 * Passes the id straight to mainRepository.getLawyerFileInfoData, suspending until it completes,
 * and returns its BaseResponse unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo

internal suspend fun LawyerFileViewModel.getLawyerFileInfoResponse(
    id: String
): BaseResponse<LawyerFileInfoVo> {
    return mainRepository.getLawyerFileInfoData(id)
}
