package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Suspends, so it must run in a coroutine; it takes nothing beyond the model's repository.
 */
internal suspend fun getRecordSourceResponse(model: LawyerDetailViewModel): BaseResponse<Int> {
    return model.mainRepository.getRecordSource()
}
