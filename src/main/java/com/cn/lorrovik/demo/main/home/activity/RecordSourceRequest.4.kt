package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class RecordSourceRequest(private val model: ShowTypeViewModel) {

    /**
     * Suspends, so it needs a coroutine. The response is returned unchanged, and repository
     * exceptions reach the caller.
     */
    suspend fun execute(): BaseResponse<Int> {
        return model.mainRepository.getRecordSource()
    }
}
