package com.cn.lorrovik.demo.main.mine.activity

import kotlinx.coroutines.CoroutineScope

class BaseInfoRequest(
    private val model: ConsultDetailViewModel,
    private val caseId: String
) {
    /**
     * Passes caseId through unchanged and returns the repository result without handling it.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        model.mainRepository.getBaseInfoData(caseId)
}
