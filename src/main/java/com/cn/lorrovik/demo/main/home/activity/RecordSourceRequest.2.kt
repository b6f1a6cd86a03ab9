package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordSourceRequest(
    private val model: AllConsultViewModel
) {
    /**
     * Takes no arguments, so every call sends the same request.
     */
    suspend operator fun invoke(): BaseResponse<Int> {
        return model.mainRepository.getRecordSource()
    }
}
