/*
 * Delegates the job-detail fetch to the view model's mainRepository, passing no arguments.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam

/**
 * 请求
 */
private class AdviserJobDetailRequest(
    private val model: ApplicationAdviserListViewModel,
){

    /**
     * Suspends, so call it from a coroutine.
     */
    suspend fun fetch(): BaseResponse<AdviserJobParam> =
        model.mainRepository.getAdviserJobDetailData()
}
