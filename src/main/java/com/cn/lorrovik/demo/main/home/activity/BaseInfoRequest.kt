package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @ClassName BaseInfoRequest
 */
internal class BaseInfoRequest(private val model: LocalLawyerViewModel, private val requestParam: String) {
    /**
     * Suspends; passes requestParam as is and returns the response unchecked.
     */
    suspend fun execute(): BaseResponse<String> {
        return model.mainRepository.getBaseInfoData(requestParam)
    }
}
