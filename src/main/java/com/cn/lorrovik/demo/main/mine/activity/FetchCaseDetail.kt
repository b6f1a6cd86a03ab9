/*
 * Suspends to load one case's detail from the view model's main repository and returns that
 * response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo

/**
 * 获取个人案件
 */
suspend fun fetchCaseDetail(model:ConsultDetailViewModel,caseId:String,userId: String): BaseResponse<CaseDetailVo> {
    return model.mainRepository.getCaseDetailData(caseId,userId)
}
