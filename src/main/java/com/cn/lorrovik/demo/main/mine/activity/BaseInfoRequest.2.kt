package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoRequest(private val viewModel: LawyerFileViewModel, private val infoId: String) {
    /**
     * Suspends, so call it from a coroutine. The result is not stored until BaseInfoDataUpdate
     * runs.
     */
    suspend fun execute(): BaseResponse<String> {
        return this.viewModel.mainRepository.getBaseInfoData(this.infoId)
    }
}
