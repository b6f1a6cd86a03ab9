/*
 * Sends a user IM string through mainRepository.saveUserImData, either via an invokable request
 * object holding FindAdviserListViewModel or via a LocalLawyerViewModel extension.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveUserImRequest constructor(
    private val model: FindAdviserListViewModel,
    private val data: String
)  {
    /**
     * The result is star-projected here, unlike the extension below, which returns
     * BaseResponse<Any>.
     */
    suspend operator fun invoke(): BaseResponse<*> {
        return model.mainRepository.saveUserImData(data)
    }
}

internal suspend fun LocalLawyerViewModel.saveUserImRequest(userImInfo: String): BaseResponse<Any> {
    return mainRepository.saveUserImData(userImInfo)
}
