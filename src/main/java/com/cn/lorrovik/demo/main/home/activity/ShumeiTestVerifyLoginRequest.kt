/*
 * Passes data to the model's mainRepository.shumeiTestVerifyLoginData and returns that result
 * unchanged, either through a suspend function taking an AllAskViewModel or through a class built
 * around a FindAdviserListViewModel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun shumeiTestVerifyLoginRequest(model: AllAskViewModel, data: String): BaseResponse<*> {
    return model.mainRepository.shumeiTestVerifyLoginData(data)
}

/**
 * Keeps model and data from construction, so invoke takes no arguments and can be called later
 * from a coroutine.
 */
internal class ShumeiTestVerifyLoginRequest constructor(
    private val model: FindAdviserListViewModel,
    private val data: String
)  {
    suspend operator fun invoke(): BaseResponse<*> {
        return model.mainRepository.shumeiTestVerifyLoginData(data)
    }
}
